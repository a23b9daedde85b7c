/*
 * GraphQL mutation input carrying a required user course lesson id, sent as the custom ID scalar,
 * and an optional client mutation id. The builder checks the id for null before building. The
 * marshaller then always writes the id, and writes the mutation id only when its Input is defined.
 * Equality and the lazily cached hash combine both fields in order.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class UserCourseLessonMutationInput implements InputType {
  private final String userCourseLessonId;

  private final Input<String> clientMutationId;

  private volatile transient int cachedHash;

  private volatile transient boolean hashComputed;

  UserCourseLessonMutationInput(String userCourseLessonId, Input<String> clientMutationId) {
    this.userCourseLessonId = userCourseLessonId;
    this.clientMutationId = clientMutationId;
  }

  public static UserCourseLessonMutationInputBuilder builder() {
    return new UserCourseLessonMutationInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sent with writeCustom and CustomType.ID, so it is serialized as the ID scalar rather
        // than as a plain string field.
        writer.writeCustom("userCourseLessonId", CustomType.ID, UserCourseLessonMutationInput.this.userCourseLessonId);
        if (UserCourseLessonMutationInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", (String)UserCourseLessonMutationInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof UserCourseLessonMutationInput) {
      UserCourseLessonMutationInput that = (UserCourseLessonMutationInput)o;
      return (this.userCourseLessonId.equals(that.userCourseLessonId) && this.clientMutationId
        .equals(that.clientMutationId));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // Uses the same multiply-and-XOR mix as the other inputs. The product h * 1000003 overflows
      // int for any h above 2147 and wraps silently. This is harmless because hashCode only needs
      // to stay consistent with equals.
      int h = 1;
      h *= 1000003;
      h ^= this.userCourseLessonId.hashCode();
      h *= 1000003;
      h ^= this.clientMutationId.hashCode();
      this.cachedHash = h;
      this.hashComputed = true;
    } 
    return this.cachedHash;
  }

  public static final class UserCourseLessonMutationInputBuilder {
    private String userCourseLessonId;

    /**
     * Stays absent. This builder has no setter for it, so built instances never marshal
     * clientMutationId.
     */
    private Input<String> clientMutationId = Input.absent();

    UserCourseLessonMutationInputBuilder() {
    }

    public UserCourseLessonMutationInput build() {
      // Guards equals, hashCode and marshalling, which all dereference the id without null checks.
      Utils.checkNotNull(this.userCourseLessonId, "userCourseLessonId == null");
      return new UserCourseLessonMutationInput(this.userCourseLessonId, this.clientMutationId);
    }

    public UserCourseLessonMutationInputBuilder setUserCourseLessonId(String userCourseLessonId) {
      this.userCourseLessonId = userCourseLessonId;
      return this;
    }
    /**
     * Alias that delegates to setUserCourseLessonId and returns the same builder for chaining.
     */
    public UserCourseLessonMutationInputBuilder userCourseLessonId(String userCourseLessonId) { return setUserCourseLessonId(userCourseLessonId); }
  }
}
