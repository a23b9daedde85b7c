package app.fragments;

import r9.q_2;
import app.graphql.util.m_2;
import app.graphql.util.n_2;
import app.graphql.util.o_2;
import app.graphql.util.p_2;
import app.graphql.util.r_2;
import java.util.Collections;

/**
 * Immutable instrument summary. logo is the only reference field that may be null. inactive is a
 * primitive, so it always holds a value.
 */
public class PartialAddonInstrumentFragment {
    /**
     * The marshaller and the mapper index fields[0] to fields[4] by position, so keep the order.
     * Only the logo entry carries true in the fourth argument.
     */
    static final q_2[] fields = {
            q_2.h("__typename", "__typename", null, false, Collections.emptyList()),
            q_2.h("logo", "logo", null, true, Collections.emptyList()),
            q_2.h("name", "name", null, false, Collections.emptyList()),
            q_2.h("symbol", "symbol", null, false, Collections.emptyList()),
            q_2.a("inactive", "inactive", null, false, Collections.emptyList())
    };

    final String logo;

    final String name;

    final String symbol;

    final boolean inactive;

    private transient volatile String cachedString;

    private transient volatile boolean hashComputed;

    private transient volatile int cachedHash;
    final String typename;


    public PartialAddonInstrumentFragment(final String __typename, final String logo, final String name, final String symbol, final boolean inactive) {
        this.typename = r_2.b(__typename, "__typename == null");
        // logo is stored as given, and equals and hashCode handle a null logo explicitly.
        this.logo = logo;
        this.name = r_2.b(name, "name == null");
        this.symbol = r_2.b(symbol, "symbol == null");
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


    public n_2 marshaller() {
        return new n_2() {

            @Override
            public void a(p_2 writer) {
                writer.f(PartialAddonInstrumentFragment.fields[0], PartialAddonInstrumentFragment.this.typename);
                writer.f(PartialAddonInstrumentFragment.fields[1], PartialAddonInstrumentFragment.this.logo);
                writer.f(PartialAddonInstrumentFragment.fields[2], PartialAddonInstrumentFragment.this.name);
                writer.f(PartialAddonInstrumentFragment.fields[3], PartialAddonInstrumentFragment.this.symbol);
                // The boolean goes through writer.a here and comes back through reader.e in the
                // mapper.
                writer.a(PartialAddonInstrumentFragment.fields[4], PartialAddonInstrumentFragment.this.inactive);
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
            return (( this.typename.equals(that.typename)) && ( this.logo == null ? that.logo == null : this.logo.equals(that.logo)) && ( this.name.equals(that.name)) && ( this.symbol.equals(that.symbol)) && ( this.inactive == that.inactive));
        }
        return false;
    }

    @Override
    public int hashCode() {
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
            // Boolean.hashCode is 1231 for true and 1237 for false. XOR with either gives
            // different results, so flipping inactive always changes the hash.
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

    public static final class PartialAddonInstrumentFragmentMapper implements m_2<PartialAddonInstrumentFragment> {


        public PartialAddonInstrumentFragmentMapper() {
        }

        @Override
        public PartialAddonInstrumentFragment a(o_2 reader) {
            // Read order matches both the fields array and the constructor parameters.
            return new PartialAddonInstrumentFragment(reader.f(fields[0]), reader.f(fields[1]), reader.f(fields[2]), reader.f(fields[3]), reader.e(fields[4]));
        }
    }

}
