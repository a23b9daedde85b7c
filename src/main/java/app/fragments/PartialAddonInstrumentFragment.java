/*
 * Holds an instrument's logo, name, symbol and inactive flag as read from a GraphQL response.
 * PartialAddonInstrumentFragmentMapper reads the five fields entries by index and passes them to
 * the constructor, and the marshaller writes the same indices back. Only logo may be null: it is
 * marked optional in fields, skipped by the constructor's checks, and compared and hashed with
 * null handling.
 */
package app.fragments;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;

public class PartialAddonInstrumentFragment {
    /**
     * marshal and map share this order by index. The boolean in the fourth factory argument is
     * true only for logo, which marks it optional.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("logo", "logo", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("symbol", "symbol", null, false, Collections.emptyList()),
            ResponseField.forBoolean("inactive", "inactive", null, false, Collections.emptyList())
    };

    final String logo;

    final String name;

    final String symbol;

    final boolean inactive;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    /**
     * Only typename, name and symbol are null-checked. logo is stored as given, and inactive is a
     * primitive that cannot be null.
     */
    public PartialAddonInstrumentFragment(final String __typename, final String logo, final String name, final String symbol, final boolean inactive) {
        this.typename = Utils.checkNotNull(__typename, "__typename == null");
        this.logo = logo;
        this.name = Utils.checkNotNull(name, "name == null");
        this.symbol = Utils.checkNotNull(symbol, "symbol == null");
        this.inactive = inactive;
    }


    public String logo() {
        return this.logo;
    }


    public String name() {
        return this.name;
    }


    public String symbol() {
        return this.symbol;
    }


    public boolean inactive() {
        return this.inactive;
    }
    /**
     * Alias that returns the same value as inactive().
     */
    public boolean isInactive() { return inactive(); }


    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PartialAddonInstrumentFragment.fields[0], PartialAddonInstrumentFragment.this.typename);
                writer.writeString(PartialAddonInstrumentFragment.fields[1], PartialAddonInstrumentFragment.this.logo);
                writer.writeString(PartialAddonInstrumentFragment.fields[2], PartialAddonInstrumentFragment.this.name);
                writer.writeString(PartialAddonInstrumentFragment.fields[3], PartialAddonInstrumentFragment.this.symbol);
                // The boolean goes through writer.writeBoolean here and comes back through reader.readBoolean in the
                // mapper.
                writer.writeBoolean(PartialAddonInstrumentFragment.fields[4], PartialAddonInstrumentFragment.this.inactive);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PartialAddonInstrumentFragment) {
            PartialAddonInstrumentFragment that = (PartialAddonInstrumentFragment) o;
            // logo uses the null-aware comparison, with two nulls equal, and inactive is compared
            // by value.
            return (( this.typename.equals(that.typename)) && ( this.logo == null ? that.logo == null : this.logo.equals(that.logo)) && ( this.name.equals(that.name)) && ( this.symbol.equals(that.symbol)) && ( this.inactive == that.inactive));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-then-XOR scheme as the other fragments. The last step XORs in
        // Boolean.hashCode, which is 1231 for true and 1237 for false. Those values differ by 26
        // in their low bits, so two instances that differ only in inactive get different hashes.
        if (! this.hashComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= ( this.logo == null) ? 0 : this.logo.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.symbol.hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.inactive).hashCode();
            this.cachedHash = h;
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            this.cachedString = "PartialAddonInstrumentFragment{" +
                    "__typename=" + this.typename + ", " +
                    "logo=" + this.logo + ", " +
                    "name=" + this.name + ", " +
                    "symbol=" + this.symbol + ", " +
                    "inactive=" + this.inactive +
                    "}";
        }
        return this.cachedString;
    }

    public static final class PartialAddonInstrumentFragmentMapper implements ResponseFieldMapper<PartialAddonInstrumentFragment> {


        public PartialAddonInstrumentFragmentMapper() {
        }

        @Override
        public PartialAddonInstrumentFragment map(ResponseReader reader) {
            // readBoolean's result is unboxed into the primitive parameter, so a null there throws
            // NullPointerException before the constructor runs. A null from readString at index 0,
            // 2 or 3 fails checkNotNull, while a null at index 1 is kept.
            return new PartialAddonInstrumentFragment(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]), reader.readString(fields[3]), reader.readBoolean(fields[4]));
        }
    }

}
