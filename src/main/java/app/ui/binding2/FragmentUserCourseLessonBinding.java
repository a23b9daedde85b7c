/*
 * Binds the fragment_user_course_lesson layout: a FrameLayout root holding a pull-to-refresh
 * container, a back image, a progress card with a Guideline and text, a hint image, two card
 * containers, a question frame and a check button. bind looks up the ten children in a fixed order
 * and passes them to the private constructor, throwing on the first missing one. The caller
 * supplies an already inflated root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.CloudContainerView;

/**
 * View binding for {@code fragment_user_course_lesson}, used by QuestionSetFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentUserCourseLessonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView cvProgressHolder;

  /**
   * Typed Guideline: the view found under progress_bar must be a Guideline, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Guideline progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llCardContainer;

  /**
   * Two fields differ here: llCardContainer is the LinearLayout found by ll_card_container, and
   * cardContainer is the CloudContainerView found by card_container.
   */
  @NonNull
  public final CloudContainerView cardContainer;

  @NonNull
  public final FrameLayout flQuestionContainer;

  @NonNull
  public final MaterialButton btnCheck;

  private FragmentUserCourseLessonBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull ImageView ivBack,
      @NonNull CardView cvProgressHolder, @NonNull Guideline progressBar,
      @NonNull TextView progressText, @NonNull ImageView ivHint,
      @NonNull LinearLayout llCardContainer, @NonNull CloudContainerView cardContainer,
      @NonNull FrameLayout flQuestionContainer, @NonNull MaterialButton btnCheck) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.ivBack = ivBack;
    this.cvProgressHolder = cvProgressHolder;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.ivHint = ivHint;
    this.llCardContainer = llCardContainer;
    this.cardContainer = cardContainer;
    this.flQuestionContainer = flQuestionContainer;
    this.btnCheck = btnCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCourseLessonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all ten lookups one exit; with, say, only iv_hint absent, five
    // lookups succeed, the sixth breaks with id set to iv_hint, and the rest are never tried.
    missingId: {
      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.cv_progress_holder;
      CardView cvProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvProgressHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      Guideline progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      CloudContainerView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.fl_question_container;
      FrameLayout flQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flQuestionContainer == null) {
        break missingId;
      }

      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentUserCourseLessonBinding((FrameLayout) rootView, srlLoader, ivBack,
          cvProgressHolder, progressBar, progressText, ivHint, llCardContainer, cardContainer,
          flQuestionContainer, btnCheck);
    }
    // getResourceName maps the failing id to its package:type/entry name, so the message ends in,
    // for example, id/iv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
