/*
 * Holds one reward entry from a GraphQL response, with an optional course, and converts it between
 * that response and Java objects. UserRewardFragmentMapper reads each field through FIELDS in
 * order and hands the course object to Course.CourseMapper. The constructor requires every field
 * except course, and marshaller writes the same fields back in the same order. Both classes cache
 * toString and hashCode after the first call.
 */
package app.fragments;

import app.graphql.input.Currency2;
import app.graphql.input.CustomType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Date;

public class UserRewardFragment {
  /**
   * Descriptors indexed by position and shared by the mapper and the marshaller. Only course
   * (index 3) is nullable, createdAt uses the ISO-8601 date-time custom scalar, and rewardType
   * travels as a string converted to the Currency2 enum.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("course", "course", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rewardAmount", "rewardAmount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rewardType", "rewardType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("source", "source", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  /**
   * equals uses Date.equals, so two rewards match only when their timestamps are the same to the
   * millisecond.
   */
  final Date createdAt;

  final String description;

  /**
   * The only nullable field; marshal, equals and hashCode each check it for null.
   */
  final Course course;

  /**
   * Kept as the response string; this class does no numeric parsing of it.
   */
  final String rewardAmount;

  final Currency2 rewardType;

  final String source;

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  private transient volatile boolean hashCodeCalculated;

  /**
   * Every argument except course goes through Utils.checkNotNull, so a missing required value
   * throws NullPointerException naming that field.
   */
  public UserRewardFragment(String typename, Date createdAt, String description, Course course, String rewardAmount, Currency2 rewardType, String source) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.course = course;
    this.rewardAmount = Utils.checkNotNull(rewardAmount, "rewardAmount == null");
    this.rewardType = Utils.checkNotNull(rewardType, "rewardType == null");
    this.source = Utils.checkNotNull(source, "source == null");
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], createdAt);
        writer.writeString(FIELDS[2], description);
        // When course is null, a null marshaller is passed and the field is written as null.
        writer.writeObject(FIELDS[3], course != null ? course.marshaller() : null);
        writer.writeString(FIELDS[4], rewardAmount);
        // The enum goes out as its raw string, the form the mapper reads back at index 5.
        writer.writeString(FIELDS[5], rewardType.rawValue());
        writer.writeString(FIELDS[6], source);
      }
    };
  }

  public Date getCreatedAt() {
    return this.createdAt;
  }
  public Date createdAt() { return getCreatedAt(); }

  public Course getCourse() {
    return this.course;
  }
  public Course course() { return getCourse(); }

  public String getRewardAmount() {
    return this.rewardAmount;
  }
  public String rewardAmount() { return getRewardAmount(); }

  public Currency2 getRewardType() {
    return this.rewardType;
  }
  public Currency2 rewardType() { return getRewardType(); }

  public String getSource() {
    return this.source;
  }
  public String source() { return getSource(); }

  @Override
  public String toString() {
    // Built once from the final fields; concurrent first calls produce the same text.
    if (this.toStringCache == null) {
      this.toStringCache = "UserRewardFragment{"
        + "__typename=" + typename + ", "
        + "createdAt=" + createdAt + ", "
        + "description=" + description + ", "
        + "course=" + course + ", "
        + "rewardAmount=" + rewardAmount + ", "
        + "rewardType=" + rewardType + ", "
        + "source=" + source
        + "}";
    }
    return this.toStringCache;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRewardFragment) {
      UserRewardFragment that = (UserRewardFragment) o;
      // Field-by-field comparison, with a null-aware check for course only.
      return this.typename.equals(that.typename)
       && this.createdAt.equals(that.createdAt)
       && this.description.equals(that.description)
       && ((this.course == null) ? (that.course == null) : this.course.equals(that.course))
       && this.rewardAmount.equals(that.rewardAmount)
       && this.rewardType.equals(that.rewardType)
       && this.source.equals(that.source);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Completion is marked by the flag, not by hashCodeCache, because 0 is a possible hash; the
    // cache is written before the volatile flag.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      // A null course contributes 0, keeping hashCode consistent with equals.
      h ^= (course == null) ? 0 : course.hashCode();
      h *= 1000003;
      h ^= rewardAmount.hashCode();
      h *= 1000003;
      h ^= rewardType.hashCode();
      h *= 1000003;
      h ^= source.hashCode();
      hashCodeCache = h;
      hashCodeCalculated = true;
    }
    return hashCodeCache;
  }

  /**
   * One CourseMapper is created per mapper instance and reused on every map call.
   */
  public static final class UserRewardFragmentMapper implements ResponseFieldMapper<UserRewardFragment> {
    final Course.CourseMapper courseFieldMapper = new Course.CourseMapper();

    @Override
    public UserRewardFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      final Date createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String description = reader.readString(FIELDS[2]);
      // The course object is read through a nested reader and built by CourseMapper; its
      // descriptor is the nullable one.
      final Course course = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Course>() {
        @Override
        public Course read(ResponseReader reader) {
          return courseFieldMapper.map(reader);
        }
      });
      final String rewardAmount = reader.readString(FIELDS[4]);
      final String rewardTypeValue = reader.readString(FIELDS[5]);
      // A null rewardType string becomes a null enum, which the constructor rejects; otherwise
      // Currency2.safeValueOf converts it.
      final Currency2 rewardType = rewardTypeValue != null ? Currency2.safeValueOf(rewardTypeValue) : null;
      final String source = reader.readString(FIELDS[6]);
      // All required-field checks run in this constructor call.
      return new UserRewardFragment(__typename, createdAt, description, course, rewardAmount, rewardType, source);
    }
  }

  /**
   * Nested course object with only __typename and title, both required by its constructor.
   */
  public static class Course {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String title;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeCalculated;

    public Course(String typename, String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
        }
      };
    }

    public String getTitle() {
      return this.title;
    }
    public String title() { return getTitle(); }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Course{"
          + "__typename=" + typename + ", "
          + "title=" + title
          + "}";
      }
      return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.typename.equals(that.typename)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Two-field hash: (1000003 ^ typename hash) * 1000003 ^ title hash, with int overflow
        // wrapping.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        hashCodeCache = h;
        hashCodeCalculated = true;
      }
      return hashCodeCache;
    }

    public static final class CourseMapper implements ResponseFieldMapper<Course> {
      @Override
      public Course map(ResponseReader reader) {
        // Reads in FIELDS order; a null title makes the constructor throw.
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        return new Course(__typename, title);
      }
    }
  }
}
