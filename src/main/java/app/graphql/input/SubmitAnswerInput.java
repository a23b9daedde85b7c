/*
 * Bundles a lesson ID, a question ID and an answer ID into an immutable input value whose
 * marshaller writes all three as ID custom scalars, followed by an optional client mutation ID.
 * The Builder's build() checks the three IDs in lesson, question, answer order and fails on the
 * first null, so built instances never hold a null ID and equals can compare them directly. equals
 * and hashCode cover all four fields; the hash is computed on first use and then cached.
 */
package app.graphql.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class SubmitAnswerInput implements InputType {
  private final String userCourseLessonId;

  private final String questionId;

  private final String answerId;

  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SubmitAnswerInput(String userCourseLessonId, String questionId, String answerId,
      Input<String> clientMutationId) {
    this.userCourseLessonId = userCourseLessonId;
    this.questionId = questionId;
    this.answerId = answerId;
    this.clientMutationId = clientMutationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("userCourseLessonId", CustomType.ID, userCourseLessonId);
        writer.writeCustom("questionId", CustomType.ID, questionId);
        writer.writeCustom("answerId", CustomType.ID, answerId);
        // clientMutationId is written only when defined; the Builder leaves it absent, so built
        // instances send just the three IDs.
        if (SubmitAnswerInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitAnswerInput) {
      SubmitAnswerInput that = (SubmitAnswerInput) o;
      return this.userCourseLessonId.equals(that.userCourseLessonId)
          && this.questionId.equals(that.questionId)
          && this.answerId.equals(that.answerId)
          && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // The hash folds the four fields in order as h = ((((1*1000003) ^ a)*1000003 ^ b)*1000003 ^
      // c)*1000003 ^ d; int multiplication wraps on overflow, which does no harm to hashing.
      int h = 1;
      h *= 1000003;
      h ^= userCourseLessonId.hashCode();
      h *= 1000003;
      h ^= questionId.hashCode();
      h *= 1000003;
      h ^= answerId.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private String userCourseLessonId;

    private String questionId;

    private String answerId;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder userCourseLessonId(String userCourseLessonId) {
      this.userCourseLessonId = userCourseLessonId;
      return this;
    }

    public Builder questionId(String questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder answerId(String answerId) {
      this.answerId = answerId;
      return this;
    }

    /**
     * Each check fails with a message naming its field, so the first unset ID is the one reported.
     */
    public SubmitAnswerInput build() {
      Utils.checkNotNull(userCourseLessonId, "userCourseLessonId == null");
      Utils.checkNotNull(questionId, "questionId == null");
      Utils.checkNotNull(answerId, "answerId == null");
      return new SubmitAnswerInput(userCourseLessonId, questionId, answerId, clientMutationId);
    }
  }
}
