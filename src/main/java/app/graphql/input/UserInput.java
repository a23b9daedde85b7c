package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;

/**
 * User
 */
public final class UserInput implements k_2 {

    /**
     * Every field is a j_2 wrapper and none is required, so build() makes no r_2.b check.
     */
    private final j_2<String> email;

    private final j_2<String> name;

    private final j_2<String> phone;

    private final j_2<Object> birthdate;

    private final j_2<String> address1;

    private final j_2<String> address2;

    private final j_2<String> city;

    private final j_2<String> province;

    private final j_2<String> postalCode;

    private final j_2<String> country;

    private final j_2<String> citizenshipCountry;

    private final j_2<EmploymentStatus> employmentStatus;

    private final j_2<Boolean> broker;

    private final j_2<String> directorOf;

    private final j_2<String> politicallyExposedNames;

    private final j_2<String> registrationCompletedAt;

    private final j_2<String> last4Ssn;

    private final j_2<String> ssn;

    private volatile transient boolean hashCodeComputed;
    private volatile transient int cachedHashCode;

    UserInput(
        j_2<String> email,
        j_2<String> name,
        j_2<String> phone,
        j_2<Object> birthdate,
        j_2<String> address1,
        j_2<String> address2,
        j_2<String> city,
        j_2<String> province,
        j_2<String> postalCode,
        j_2<String> country,
        j_2<String> citizenshipCountry,
        j_2<EmploymentStatus> employmentStatus,
        j_2<Boolean> broker,
        j_2<String> directorOf,
        j_2<String> politicallyExposedNames,
        j_2<String> registrationCompletedAt,
        j_2<String> last4Ssn,
        j_2<String> ssn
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
    public f_2 a() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                // Each field is written only when its b flag is true. This list, equals and
                // hashCode must cover the same eighteen fields.
                if (email.b) {
                    writer.e("email", email.a);
                }
                if (name.b) {
                    writer.e("name", name.a);
                }
                if (phone.b) {
                    writer.e("phone", phone.a);
                }
                if (birthdate.b) {
                    // birthdate uses the ISO8601DATE scalar, and the ternary passes a null value
                    // through unchanged.
                    writer.d("birthdate", CustomType.ISO8601DATE, birthdate.a != null ? birthdate.a : null);
                }
                if (address1.b) {
                    writer.e("address1", address1.a);
                }
                if (address2.b) {
                    writer.e("address2", address2.a);
                }
                if (city.b) {
                    writer.e("city", city.a);
                }
                if (province.b) {
                    writer.e("province", province.a);
                }
                if (postalCode.b) {
                    writer.e("postalCode", postalCode.a);
                }
                if (country.b) {
                    writer.e("country", country.a);
                }
                if (citizenshipCountry.b) {
                    writer.e("citizenshipCountry", citizenshipCountry.a);
                }
                if (employmentStatus.b) {
                    // The enum is sent as its rawValue string. A null status stays null instead of
                    // failing on rawValue().
                    writer.e("employmentStatus", employmentStatus.a != null ? employmentStatus.a.rawValue() : null);
                }
                if (broker.b) {
                    // broker is the only Boolean here, and it goes through writer.f instead of
                    // writer.e.
                    writer.f("broker", broker.a);
                }
                if (directorOf.b) {
                    writer.e("directorOf", directorOf.a);
                }
                if (politicallyExposedNames.b) {
                    writer.e("politicallyExposedNames", politicallyExposedNames.a);
                }
                if (registrationCompletedAt.b) {
                    writer.e("registrationCompletedAt", registrationCompletedAt.a);
                }
                if (last4Ssn.b) {
                    writer.e("last4Ssn", last4Ssn.a);
                }
                if (ssn.b) {
                    writer.e("ssn", ssn.a);
                }
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserInput) {
            UserInput that = (UserInput) o;
            // Compares all eighteen wrappers. Adding a field means updating this, hashCode and the
            // writer together.
            return email.equals(that.email) && name.equals(that.name) && phone.equals(that.phone) && birthdate.equals(that.birthdate) && address1.equals(that.address1) && address2.equals(that.address2) && city.equals(that.city) && province.equals(that.province) && postalCode.equals(that.postalCode) && country.equals(that.country) && citizenshipCountry.equals(that.citizenshipCountry) && employmentStatus.equals(that.employmentStatus) && broker.equals(that.broker) && directorOf.equals(that.directorOf) && politicallyExposedNames.equals(that.politicallyExposedNames) && registrationCompletedAt.equals(that.registrationCompletedAt) && last4Ssn.equals(that.last4Ssn) && ssn.equals(that.ssn);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // cachedHashCode is stored before the volatile flag, so a thread that sees the flag as
        // true sees the hash too. Concurrent first calls may both compute, with the same result.
        if (!hashCodeComputed) {
            // Reordering these steps changes the resulting hash but not equality.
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
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    /**
     * Only email, phone and registrationCompletedAt have setters. Every other field keeps its
     * initial j_2.a() value.
     */
    public static final class Builder {
        private j_2<String> email = j_2.a();

        private j_2<String> name = j_2.a();

        private j_2<String> phone = j_2.a();

        private j_2<Object> birthdate = j_2.a();

        private j_2<String> address1 = j_2.a();

        private j_2<String> address2 = j_2.a();

        private j_2<String> city = j_2.a();

        private j_2<String> province = j_2.a();

        private j_2<String> postalCode = j_2.a();

        private j_2<String> country = j_2.a();

        private j_2<String> citizenshipCountry = j_2.a();

        private j_2<EmploymentStatus> employmentStatus = j_2.a();

        private j_2<Boolean> broker = j_2.a();

        private j_2<String> directorOf = j_2.a();

        private j_2<String> politicallyExposedNames = j_2.a();

        private j_2<String> registrationCompletedAt = j_2.a();

        private j_2<String> last4Ssn = j_2.a();

        private j_2<String> ssn = j_2.a();

        Builder() {
        }

        public Builder setEmail(String email) {

            this.email = j_2.b(email);
            return this;
        }

        public Builder setPhone(String phone) {

            this.phone = j_2.b(phone);
            return this;
        }

        public Builder setRegistrationCompletedAt(String registrationCompletedAt) {

            this.registrationCompletedAt = j_2.b(registrationCompletedAt);
            return this;
        }

        /**
         * No field is checked, so build() succeeds even when no setter has been called.
         */
        public UserInput build() {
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
