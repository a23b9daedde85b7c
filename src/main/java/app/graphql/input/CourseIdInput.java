/*
 * Carries a required course ID and an optional client mutation ID into a GraphQL request.
 * Builder.courseId stores the ID, build() rejects a missing one, and the resulting instance is
 * written by marshaller() and compared by equals and hashCode over both fields.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Identifies a course by its required ID. clientMutationId has no builder setter and keeps its
 * Input.absent() default.
 */
public final class CourseIdInput implements InputType {
  private final String courseId;

  private final Input<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  /**
   * Package-private and unchecked; build() is the path that ensures courseId is non-null, which
   * equals and hashCode rely on when they call methods on courseId directly.
   */
  CourseIdInput(String courseId, Input<String> clientMutationId) {
    this.courseId = courseId;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // courseId is always written, typed through CustomType.ID with writeCustom rather than writeString.
        writer.writeCustom("courseId", CustomType.ID, courseId);
        // The Builder has no clientMutationId setter, so for instances it builds this wrapper is
        // absent and the branch is skipped.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CourseIdInput) {
      CourseIdInput that = (CourseIdInput) o;
      return this.courseId.equals(that.courseId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeCached) {
      int h = 1;
      h *= 1000003;
      // Order of the mix: h becomes 1000003, is XORed with courseId's hash, multiplied by 1000003
      // again and XORed with the wrapper's hash, with int overflow wrapping silently.
      h ^= courseId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeValue = h;
      hashCodeCached = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private String courseId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public CourseIdInput build() {
      // Fails here, before any instance exists, when courseId was never set or was set to null,
      // rather than later in marshal, equals or hashCode.
      Utils.checkNotNull(courseId, "courseId == null");
      return new CourseIdInput(courseId, clientMutationId);
    }
  }
}
