/*
 * Describes a user's profile as a GraphQL input object in which every one of the eighteen fields
 * is optional and wrapped in Input. Builder starts each field as absent, lets only some of them be
 * set, and build() passes all eighteen to the constructor in a fixed positional order.
 * marshaller() writes most fields as strings. birthdate goes through the ISO8601DATE scalar and
 * employmentStatus as the enum's raw string. equals and hashCode compare all eighteen wrappers,
 * and the hash is cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * User
 */
public final class UserInput implements InputType {

    /**
     * Every field is an Input wrapper and none is required, so build() makes no Utils.checkNotNull check.
     */
    private final Input<String> email;

    private final Input<String> name;

    private final Input<String> phone;

    /**
     * Typed as Object to match the ISO8601DATE scalar, whose className is java.lang.Object.
     * Whatever value is held here is handed to the writer as it is.
     */
    private final Input<Object> birthdate;

    private final Input<String> address1;

    private final Input<String> address2;

    private final Input<String> city;

    private final Input<String> province;

    private final Input<String> postalCode;

    private final Input<String> country;

    private final Input<String> citizenshipCountry;

    /**
     * Held as the enum but written as its rawValue() string. So the constant's raw string, not its
     * Java name, is what gets sent.
     */
    private final Input<EmploymentStatus> employmentStatus;

    private final Input<Boolean> broker;

    private final Input<String> directorOf;

    private final Input<String> politicallyExposedNames;

    private final Input<String> registrationCompletedAt;

    private final Input<String> last4Ssn;

    private final Input<String> ssn;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    /**
     * Parameters are positional and many share the type Input<String>. Swapping two of them in
     * build()'s call still compiles, and it sends one value under the other's key.
     */
    UserInput(
        Input<String> email,
        Input<String> name,
        Input<String> phone,
        Input<Object> birthdate,
        Input<String> address1,
        Input<String> address2,
        Input<String> city,
        Input<String> province,
        Input<String> postalCode,
        Input<String> country,
        Input<String> citizenshipCountry,
        Input<EmploymentStatus> employmentStatus,
        Input<Boolean> broker,
        Input<String> directorOf,
        Input<String> politicallyExposedNames,
        Input<String> registrationCompletedAt,
        Input<String> last4Ssn,
        Input<String> ssn
    ) {
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.birthdate = birthdate;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.province = province;
        this.postalCode = postalCode;
        this.country = country;
        this.citizenshipCountry = citizenshipCountry;
        this.employmentStatus = employmentStatus;
        this.broker = broker;
        this.directorOf = directorOf;
        this.politicallyExposedNames = politicallyExposedNames;
        this.registrationCompletedAt = registrationCompletedAt;
        this.last4Ssn = last4Ssn;
        this.ssn = ssn;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Each field is written only when its defined flag is true. This list, equals and
                // hashCode must cover the same eighteen fields.
                if (email.defined) {
                    writer.writeString("email", email.value);
                }
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (phone.defined) {
                    writer.writeString("phone", phone.value);
                }
                if (birthdate.defined) {
                    // birthdate is written with writeCustom and CustomType.ISO8601DATE, so how it
                    // is converted depends on how the writer handles that scalar.
                    writer.writeCustom("birthdate", CustomType.ISO8601DATE, birthdate.value != null ? birthdate.value : null);
                }
                if (address1.defined) {
                    writer.writeString("address1", address1.value);
                }
                if (address2.defined) {
                    writer.writeString("address2", address2.value);
                }
                if (city.defined) {
                    writer.writeString("city", city.value);
                }
                if (province.defined) {
                    writer.writeString("province", province.value);
                }
                if (postalCode.defined) {
                    writer.writeString("postalCode", postalCode.value);
                }
                if (country.defined) {
                    writer.writeString("country", country.value);
                }
                if (citizenshipCountry.defined) {
                    writer.writeString("citizenshipCountry", citizenshipCountry.value);
                }
                if (employmentStatus.defined) {
                    // A defined employmentStatus that holds null writes null. Otherwise the
                    // constant's rawValue() is written, for example SELF_EMPLOYED becomes
                    // "SELF_EMPLOYED".
                    writer.writeString("employmentStatus", employmentStatus.value != null ? employmentStatus.value.rawValue() : null);
                }
                if (broker.defined) {
                    // broker is the only Boolean here, and it goes through writer.writeBoolean instead of
                    // writer.writeString.
                    writer.writeBoolean("broker", broker.value);
                }
                if (directorOf.defined) {
                    writer.writeString("directorOf", directorOf.value);
                }
                if (politicallyExposedNames.defined) {
                    writer.writeString("politicallyExposedNames", politicallyExposedNames.value);
                }
                if (registrationCompletedAt.defined) {
                    writer.writeString("registrationCompletedAt", registrationCompletedAt.value);
                }
                if (last4Ssn.defined) {
                    writer.writeString("last4Ssn", last4Ssn.value);
                }
                // ssn and last4Ssn are written as plain strings like the other text fields, each
                // only when defined.
                if (ssn.defined) {
                    writer.writeString("ssn", ssn.value);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips the eighteen field comparisons when o is this same object.
        if (o == this) {
            return true;
        }
        if (o instanceof UserInput) {
            UserInput that = (UserInput) o;
            // Compares the Input wrappers themselves, in constructor field order. The first
            // mismatch ends the chain, and a null o fails instanceof and returns false.
            return email.equals(that.email) && name.equals(that.name) && phone.equals(that.phone) && birthdate.equals(that.birthdate) && address1.equals(that.address1) && address2.equals(that.address2) && city.equals(that.city) && province.equals(that.province) && postalCode.equals(that.postalCode) && country.equals(that.country) && citizenshipCountry.equals(that.citizenshipCountry) && employmentStatus.equals(that.employmentStatus) && broker.equals(that.broker) && directorOf.equals(that.directorOf) && politicallyExposedNames.equals(that.politicallyExposedNames) && registrationCompletedAt.equals(that.registrationCompletedAt) && last4Ssn.equals(that.last4Ssn) && ssn.equals(that.ssn);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in all eighteen fields as (1000003 * h) ^ field hash, with products overflowing
        // and wrapping as int arithmetic. Once the value is computed, later calls return
        // cachedHashCode without rehashing.
        if (!hashCodeComputed) {
            int h = 1;
            h = 1000003 * h ^ email.hashCode();
            h = 1000003 * h ^ name.hashCode();
            h = 1000003 * h ^ phone.hashCode();
            h = 1000003 * h ^ birthdate.hashCode();
            h = 1000003 * h ^ address1.hashCode();
            h = 1000003 * h ^ address2.hashCode();
            h = 1000003 * h ^ city.hashCode();
            h = 1000003 * h ^ province.hashCode();
            h = 1000003 * h ^ postalCode.hashCode();
            h = 1000003 * h ^ country.hashCode();
            h = 1000003 * h ^ citizenshipCountry.hashCode();
            h = 1000003 * h ^ employmentStatus.hashCode();
            h = 1000003 * h ^ broker.hashCode();
            h = 1000003 * h ^ directorOf.hashCode();
            h = 1000003 * h ^ politicallyExposedNames.hashCode();
            h = 1000003 * h ^ registrationCompletedAt.hashCode();
            h = 1000003 * h ^ last4Ssn.hashCode();
            h = 1000003 * h ^ ssn.hashCode();
            // Stored before the flag below. Because both fields are volatile, a thread that sees
            // hashCodeComputed as true also sees this value, and threads racing through the block
            // store the same number.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    /**
     * Only email, phone and registrationCompletedAt have setters. Every other field keeps its
     * initial Input.absent() value.
     */
    public static final class Builder {
        /**
         * Every field starts as Input.absent(), so UserInput.builder().build() marshals no fields
         * at all.
         */
        private Input<String> email = Input.absent();

        private Input<String> name = Input.absent();

        private Input<String> phone = Input.absent();

        private Input<Object> birthdate = Input.absent();

        private Input<String> address1 = Input.absent();

        private Input<String> address2 = Input.absent();

        private Input<String> city = Input.absent();

        private Input<String> province = Input.absent();

        private Input<String> postalCode = Input.absent();

        private Input<String> country = Input.absent();

        private Input<String> citizenshipCountry = Input.absent();

        private Input<EmploymentStatus> employmentStatus = Input.absent();

        private Input<Boolean> broker = Input.absent();

        private Input<String> directorOf = Input.absent();

        private Input<String> politicallyExposedNames = Input.absent();

        private Input<String> registrationCompletedAt = Input.absent();

        private Input<String> last4Ssn = Input.absent();

        private Input<String> ssn = Input.absent();

        Builder() {
        }

        public Builder setEmail(String email) {

            // fromNullable marks email as defined even for null. So setEmail(null) sends an
            // explicit null instead of leaving email out.
            this.email = Input.fromNullable(email);
            return this;
        }

        public Builder setPhone(String phone) {

            // Follows the same rule as setEmail: a null phone is written as null, not omitted.
            this.phone = Input.fromNullable(phone);
            return this;
        }

        public Builder setRegistrationCompletedAt(String registrationCompletedAt) {

            // Stored as a plain string rather than a date scalar, so its text is sent exactly as
            // given.
            this.registrationCompletedAt = Input.fromNullable(registrationCompletedAt);
            return this;
        }

        /**
         * Each wrapper passed on here is either its initial Input.absent() or the result of
         * Input.fromNullable, so none of them is null.
         */
        public UserInput build() {
            // Arguments must follow the constructor's parameter order, which is also the order in
            // which marshaller() writes the fields.
            return new UserInput(
                email,
                name,
                phone,
                birthdate,
                address1,
                address2,
                city,
                province,
                postalCode,
                country,
                citizenshipCountry,
                employmentStatus,
                broker,
                directorOf,
                politicallyExposedNames,
                registrationCompletedAt,
                last4Ssn,
                ssn
            );
        }
    }
}
