package app.graphql.input;

import r9.j_2;
import r9.k_2;
import app.graphql.util.f_2;
import app.graphql.util.g_2;
import app.graphql.util.r_2;

/**
 * Identifies a course by its required ID. clientMutationId has no builder setter and keeps its
 * j_2.a() default.
 */
public final class CourseIdInput implements k_2 {
  private final String courseId;

  private final j_2<String> clientMutationId;

  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeCached;

  CourseIdInput(String courseId, j_2<String> clientMutationId) {
    this.courseId = courseId;
    this.clientMutationId = clientMutationId;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Marshaller that writes the fields of this input.
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // courseId is always written, typed through CustomType.ID with d rather than e.
        writer.d("courseId", CustomType.ID, courseId);
        if (clientMutationId.b) {
          writer.e("clientMutationId", clientMutationId.a);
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
      // The value is stored before the flag, so with volatile writes a thread that sees the flag
      // true also sees the value. Racing threads compute the same number.
      int h = 1;
      h *= 1000003;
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

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public CourseIdInput build() {
      r_2.b(courseId, "courseId == null");
      return new CourseIdInput(courseId, clientMutationId);
    }
  }
}
