/*
 * Binds a question card screen rooted at a SwipeRefreshLayout. It holds a check button, a progress
 * area made of a container, card, guideline and progress view, a question frame, back and hint
 * images, a card container, a result text and a cloud container view. bind is the only factory; it
 * resolves eleven child ids in order and fails on the first missing one with a
 * NullPointerException naming it. Every view bind resolves is passed to the constructor, which
 * keeps all but the progress container and progress view in fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.CloudContainerView;
import com.google.android.material.button.MaterialButton;

public final class QuestionCardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final CardView progressCard;

  @NonNull
  public final FrameLayout questionContainer;

  /**
   * Guideline is a ConstraintLayout helper view; it is found by id like the rest and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline progressGuideline;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EmojiTextView resultText;

  /**
   * CloudContainerView is a view class from the app itself; the cast requires the layout to
   * declare that class or a subclass for view_cloud_container.
   */
  @NonNull
  public final CloudContainerView cloudContainer;

  /**
   * progressContainer and progressView are received but no field holds them; bind still requires
   * both ids to exist.
   */
  private QuestionCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton checkButton, @NonNull ConstraintLayout progressContainer,
      @NonNull CardView progressCard, @NonNull FrameLayout questionContainer,
      @NonNull Guideline progressGuideline, @NonNull ImageView back, @NonNull ImageView hint,
      @NonNull LinearLayout cardContainer, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull EmojiTextView resultText, @NonNull CloudContainerView cloudContainer,
      @NonNull View progressView) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.progressCard = progressCard;
    this.questionContainer = questionContainer;
    this.progressGuideline = progressGuideline;
    this.back = back;
    this.hint = hint;
    this.cardContainer = cardContainer;
    this.refreshLayout = refreshLayout;
    this.resultText = resultText;
    this.cloudContainer = cloudContainer;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.btn_check;
      MaterialButton checkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.cl_progress_container;
      ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.cv_progress_holder;
      CardView progressCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.fl_question_container;
      FrameLayout questionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.guideline_progress;
      Guideline progressGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView hint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout cardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The refresh layout is the root cast directly, not looked up, so id still holds
      // R.id.ll_card_container, and a root of another class throws ClassCastException before
      // tv_correct_or_incorrect is checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_correct_or_incorrect;
      // EmojiTextView comes from the androidx emoji library; the cast needs that class in the
      // layout, not a plain TextView.
      EmojiTextView resultText = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.view_cloud_container;
      CloudContainerView cloudContainer = (CloudContainerView) ViewBindings.findChildViewById(rootView, id);
      if (cloudContainer == null) {
        break missingId;
      }

      id = R.id.vw_progress;
      // Looked up as a plain View with no cast, so a view of any class with id vw_progress is
      // accepted; it is the last id checked.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new QuestionCardBinding((SwipeRefreshLayout) rootView, checkButton, progressContainer,
          progressCard, questionContainer, progressGuideline, back, hint, cardContainer,
          refreshLayout, resultText, cloudContainer, progressView);
    }
    // Example: if iv_hint is missing, the six lookups before it have succeeded, id holds
    // R.id.iv_hint, and the message ends with the resource name of iv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
