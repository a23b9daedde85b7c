/*
 * Holds a four-value task record (typename, id, taskType, title) read from a GraphQL response, and
 * can write it back out. The nested mapper reads the entries of fields in index order, turns the
 * raw taskType string into a RewardType, and builds the object. marshaller() writes the same
 * entries in the same order, turning taskType back into its raw string. hashCode and toString
 * compute their result on first use and then return the cached value.
 */
package app.fragments;

import java.util.Collections;

import app.graphql.input.CustomType;
import app.graphql.input.RewardType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Account strength task record. All four fields pass through Utils.checkNotNull, so none of them is
 * null-checked in equals, hashCode or marshaller.
 */
public class AccountStrengthTaskFragment {
   /**
    * Index order is the contract shared by marshaller() and the mapper: 0 typename, 1 id, 2
    * taskType, 3 title. Entry 1 is the only custom-type field, which is why it is the only one
    * cast to ResponseField.CustomTypeField.
    */
   static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("taskType", "taskType", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList())};
   /**
    * Meaningful only once hashCodeComputed is true, because 0 is also a valid hash and cannot mark
    * an empty cache.
    */
   private transient volatile int cachedHashCode;
   /**
    * Null until toString() first runs; the built string is never null, so null alone marks the
    * empty cache.
    */
   private transient volatile String cachedToString;
   private transient volatile boolean hashCodeComputed;
   final String id;
   final RewardType taskType;
   final String title;
   final String typename;

   /**
    * Arguments follow fields index order apart from typename coming first as well; a response
    * missing any of the four values fails here, at construction, rather than later.
    */
   public AccountStrengthTaskFragment(String typename, String id, RewardType taskType, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.taskType = Utils.checkNotNull(taskType, "taskType == null");
      this.title = Utils.checkNotNull(title, "title == null");
   }

   public String getId() {
      return this.id;
   }
   /**
    * id(), taskType() and title() return the same fields as their get-prefixed versions.
    */
   public String id() { return getId(); }

   /**
    * Each call returns a new marshaller that reads this object's final fields when marshal runs;
    * taskType is written as its rawValue() string, mirroring the mapper, which reads that string
    * and converts it with RewardType.safeValueOf.
    */
   public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
         public void marshal(ResponseWriter writer) {
            writer.writeString(AccountStrengthTaskFragment.fields[0], AccountStrengthTaskFragment.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField)AccountStrengthTaskFragment.fields[1], AccountStrengthTaskFragment.this.id);
            writer.writeString(AccountStrengthTaskFragment.fields[2], AccountStrengthTaskFragment.this.taskType.rawValue());
            writer.writeString(AccountStrengthTaskFragment.fields[3], AccountStrengthTaskFragment.this.title);
         }
      };
   }

   public RewardType getTaskType() {
      return this.taskType;
   }
   public RewardType taskType() { return getTaskType(); }

   public String getTitle() {
      return this.title;
   }
   public String title() { return getTitle(); }

   /**
    * Equal only when all four fields are equal; plain equals calls are used because the
    * constructor rejects nulls.
    */
   public boolean equals(Object o) {
      boolean same = true;
      boolean result;
      if(o == this) {
         result = same;
      } else if(o instanceof AccountStrengthTaskFragment) {
         AccountStrengthTaskFragment that = (AccountStrengthTaskFragment)o;
         if(!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.taskType.equals(that.taskType) || !this.title.equals(that.title)) {
            same = false;
         }

         result = same;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // cachedHashCode is written before the flag, and both are volatile, so a thread that sees
      // the flag true also sees the hash; concurrent first calls only recompute the same value
      // from the final fields.
      if(!this.hashCodeComputed) {
         int typenameHash = this.typename.hashCode();
         int idHash = this.id.hashCode();
         int taskTypeHash = this.taskType.hashCode();
         int titleHash = this.title.hashCode();
         // Same as starting with h = 1 and, for typename, id, taskType and title in turn,
         // multiplying by 1000003 then xoring the field hash, with int overflow wrapping; e.g. the
         // first step is 1 * 1000003 = 1000003, then 1000003 ^ typenameHash.
         this.cachedHashCode = (taskTypeHash ^ (idHash ^ (typenameHash ^ 1000003) * 1000003) * 1000003) * 1000003 ^ titleHash;
         this.hashCodeComputed = true;
      }

      return this.cachedHashCode;
   }

   public String toString() {
      if(this.cachedToString == null) {
         StringBuilder builder = new StringBuilder();
         builder.append("AccountStrengthTaskFragment{__typename=");
         builder.append(this.typename);
         builder.append(", id=");
         builder.append(this.id);
         builder.append(", taskType=");
         builder.append(this.taskType);
         builder.append(", title=");
         builder.append(this.title);
         builder.append("}");
         this.cachedToString = builder.toString();
      }

      return this.cachedToString;
   }

   /**
    * Reads the four entries in fields order and hands them to the constructor, so a null from the
    * reader for any of them surfaces there as a Utils.checkNotNull failure.
    */
   public static final class AccountStrengthTaskFragmentMapper implements ResponseFieldMapper<AccountStrengthTaskFragment> {
      public AccountStrengthTaskFragment map(ResponseReader reader) {
         RewardType taskType = null;
         String typename = reader.readString(AccountStrengthTaskFragment.fields[0]);
         // The ID custom type is expected to yield a String; any other type would throw
         // ClassCastException at this cast.
         String id = (String)reader.readCustomType((ResponseField.CustomTypeField)AccountStrengthTaskFragment.fields[1]);
         String taskTypeRaw = reader.readString(AccountStrengthTaskFragment.fields[2]);
         // A missing raw value leaves taskType null for the constructor's Utils.checkNotNull check.
         if(taskTypeRaw != null) {
            taskType = RewardType.safeValueOf(taskTypeRaw);
         }

         // title is read inline as the last argument, keeping the read order equal to the fields
         // order.
         return new AccountStrengthTaskFragment(typename, id, taskType, reader.readString(AccountStrengthTaskFragment.fields[3]));
      }
   }
}
