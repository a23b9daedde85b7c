/*
 * Holds a category's display settings from a GraphQL response: a __typename, a required
 * mainDisplayStyle converted to the Template type, and a required integer viewAllPaginationAmount.
 * The mapper reads the three fields in FIELDS order, and the marshaller writes them back in the
 * same order, turning the Template back into a string. hashCode and toString are cached after
 * first use.
 */
package app.fragments2;

import java.util.Collections;

import app.model2.Template;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

public class PartnerOfferCategoryDisplayMetadataFragment {
    /**
     * No field is optional here, and viewAllPaginationAmount is held as a primitive int, so it
     * always has a value.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("mainDisplayStyle", "mainDisplayStyle", null, false, Collections.emptyList()), ResponseField.forInt("viewAllPaginationAmount", "viewAllPaginationAmount", null, false, Collections.emptyList())};
    final String typename;
    final Template mainDisplayStyle;
    final int viewAllPaginationAmount;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public static final class PartnerOfferCategoryDisplayMetadataFragmentMapper implements ResponseFieldMapper<PartnerOfferCategoryDisplayMetadataFragment> {
        @Override
        public PartnerOfferCategoryDisplayMetadataFragment map(ResponseReader reader) {
            String __typename = reader.readString(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[0]);
            // The display style arrives as a string and is passed to Template.safeValueOf only
            // when non-null. A null string leaves the style null, which the constructor then
            // rejects.
            String str = reader.readString(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[1]);
            // readInt returns an Integer that is unboxed here, so a null would throw
            // NullPointerException before the constructor runs.
            return new PartnerOfferCategoryDisplayMetadataFragment(__typename, str != null ? Template.safeValueOf(str) : null, reader.readInt(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[2]).intValue());
        }
    }

    public PartnerOfferCategoryDisplayMetadataFragment(String typename, Template mainDisplayStyle, int viewAllPaginationAmount) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.mainDisplayStyle = Utils.checkNotNull(mainDisplayStyle, "mainDisplayStyle == null");
        this.viewAllPaginationAmount = viewAllPaginationAmount;
    }

    public Template getMainDisplayStyle() {
        return this.mainDisplayStyle;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[0], PartnerOfferCategoryDisplayMetadataFragment.this.typename);
                // rawValue() gives the Template's string form for the string field.
                writer.writeString(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[1], PartnerOfferCategoryDisplayMetadataFragment.this.mainDisplayStyle.rawValue());
                writer.writeInt(PartnerOfferCategoryDisplayMetadataFragment.FIELDS[2], Integer.valueOf(PartnerOfferCategoryDisplayMetadataFragment.this.viewAllPaginationAmount));
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PartnerOfferCategoryDisplayMetadataFragment) {
            PartnerOfferCategoryDisplayMetadataFragment that = (PartnerOfferCategoryDisplayMetadataFragment) o;
            return this.typename.equals(that.typename) && this.mainDisplayStyle.equals(that.mainDisplayStyle) && this.viewAllPaginationAmount == that.viewAllPaginationAmount;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The int amount is xored in last, with no multiply after it. So amounts 20 and 21 on
            // otherwise equal objects give hashes that differ only in the lowest bit.
            this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.mainDisplayStyle.hashCode()) * 1000003) ^ this.viewAllPaginationAmount;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "PartnerOfferCategoryDisplayMetadataFragment{__typename=" + this.typename + ", mainDisplayStyle=" + this.mainDisplayStyle + ", viewAllPaginationAmount=" + this.viewAllPaginationAmount + "}";
        }
        return this.cachedToString;
    }
    public Template mainDisplayStyle() { return getMainDisplayStyle(); }
}
