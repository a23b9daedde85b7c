/*
 * Holds the fields of one client event as read from a GraphQL response and writes them back in the
 * same shape. ClientEventFragmentMapper reads the seven descriptors in FIELDS by index into local
 * values and passes them to the constructor. The marshaller writes them out in the same index
 * order. equals and hashCode cover every field, and hashCode and toString cache their results.
 */
package app.fragments2;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import app.model2.CustomType;

public class ClientEventFragment {
  /**
   * The index order is shared with the mapper and the marshaller. __typename, name and requestId
   * are required, while data, partnerId, partnerOfferId and servedImpressionId are optional. data
   * uses the JSON custom type and the four id fields use the ID custom type.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("partnerId", "partnerId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("partnerOfferId", "partnerOfferId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("requestId", "requestId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forCustomType("servedImpressionId", "servedImpressionId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  /**
   * Held as Object, as returned by readCustomType for the JSON custom type; may be null.
   */
  final Object data;

  final String name;

  final String partnerId;

  final String partnerOfferId;

  final String requestId;

  final String servedImpressionId;

  private transient volatile String stringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeComputed;

  /**
   * Only typename, name and requestId are checked for null, matching the non-optional descriptors;
   * the other four may be null.
   */
  public ClientEventFragment(String typename, Object data, String name, String partnerId, String partnerOfferId, String requestId, String servedImpressionId) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.data = data;
    this.name = Utils.checkNotNull(name, "name == null");
    this.partnerId = partnerId;
    this.partnerOfferId = partnerOfferId;
    this.requestId = Utils.checkNotNull(requestId, "requestId == null");
    this.servedImpressionId = servedImpressionId;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], ClientEventFragment.this.typename);
        // FIELDS is typed as plain ResponseField, so custom-type entries need the CustomTypeField
        // cast; the cast holds because those entries come from forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], ClientEventFragment.this.data);
        writer.writeString(FIELDS[2], ClientEventFragment.this.name);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3], ClientEventFragment.this.partnerId);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4], ClientEventFragment.this.partnerOfferId);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[5], ClientEventFragment.this.requestId);
        writer.writeCustom((ResponseField.CustomTypeField)FIELDS[6], ClientEventFragment.this.servedImpressionId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof ClientEventFragment) {
      ClientEventFragment that = (ClientEventFragment)o;
      // Required fields use equals directly; each optional field matches when both sides are null
      // or both are equal.
      return (this.typename.equals(that.typename) && ((this.data == null) ? (that.data == null) : this.data.equals(that.data)) && this.name.equals(that.name) && ((this.partnerId == null) ? (that.partnerId == null) : this.partnerId.equals(that.partnerId)) && ((this.partnerOfferId == null) ? (that.partnerOfferId == null) : this.partnerOfferId.equals(that.partnerOfferId)) && this.requestId.equals(that.requestId) && ((this.servedImpressionId == null) ? (that.servedImpressionId == null) : this.servedImpressionId.equals(that.servedImpressionId)));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field's hash in field order, with null optionals adding
    // 0. Example: with data null, the second step leaves h at the previous h times 1000003, since
    // XOR with 0 changes nothing.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.data == null) ? 0 : this.data.hashCode());
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= ((this.partnerId == null) ? 0 : this.partnerId.hashCode());
      h *= 1000003;
      h ^= ((this.partnerOfferId == null) ? 0 : this.partnerOfferId.hashCode());
      h *= 1000003;
      h ^= this.requestId.hashCode();
      h *= 1000003;
      h ^= ((this.servedImpressionId == null) ? 0 : this.servedImpressionId.hashCode());
      this.hashCodeCache = h;
      this.hashCodeComputed = true;
    }
    return this.hashCodeCache;
  }

  @Override
  public String toString() {
    if (this.stringCache == null)
      this.stringCache = "ClientEventFragment{__typename=" + this.typename + ", data=" + this.data + ", name=" + this.name + ", partnerId=" + this.partnerId + ", partnerOfferId=" + this.partnerOfferId + ", requestId=" + this.requestId + ", servedImpressionId=" + this.servedImpressionId + "}";
    return this.stringCache;
  }

  public static final class ClientEventFragmentMapper implements ResponseFieldMapper<ClientEventFragment> {
    @Override
    public ClientEventFragment map(ResponseReader reader) {
      String typename = reader.readString(FIELDS[0]);
      Object data = reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
      String name = reader.readString(FIELDS[2]);
      // ID values come back from readCustomType as Object and are cast to String; a non-null value
      // of another type throws ClassCastException here.
      String partnerId = (String)reader.readCustomType((ResponseField.CustomTypeField)FIELDS[3]);
      String partnerOfferId = (String)reader.readCustomType((ResponseField.CustomTypeField)FIELDS[4]);
      String requestId = (String)reader.readCustomType((ResponseField.CustomTypeField)FIELDS[5]);
      String servedImpressionId = (String)reader.readCustomType((ResponseField.CustomTypeField)FIELDS[6]);
      // A missing name or requestId fails in the constructor rather than in the reads above.
      return new ClientEventFragment(typename, data, name, partnerId, partnerOfferId, requestId, servedImpressionId);
    }
  }
}
