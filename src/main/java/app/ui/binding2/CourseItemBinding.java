/*
 * Binds the views of the item_course layout, whose root is a MaterialCardView, into final fields
 * so callers skip repeated lookups. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id in a fixed order inside a labeled block. The first lookup
 * that returns null jumps out of the block to an exception naming that id; the constructor is
 * reached only when every lookup succeeds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.CourseBannerView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID {@code item_course}. The root
 * item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class CourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CourseBannerView courseImage;

  @NonNull
  public final ImageView playIcon;

  /**
   * Same object as root: bind casts the root view into this slot rather than searching for it.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView bulletPoint;

  @NonNull
  public final TextView earnAmount;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView title;

  private CourseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout progressContainer,
      @NonNull Guideline guideline, @NonNull CourseBannerView ivCourseImage,
      @NonNull ImageView ivVideoBannerPlayIcon, @NonNull MaterialCardView card,
      @NonNull TextView tvBulletPoint, @NonNull TextView tvEarnAmount,
      @NonNull TextView tvEmptyText, @NonNull TextView tvTitle, @NonNull View vwProgress) {
    this.root = rootView;
    this.progressContainer = progressContainer;
    this.guideline = guideline;
    this.courseImage = ivCourseImage;
    this.playIcon = ivVideoBannerPlayIcon;
    this.card = card;
    this.bulletPoint = tvBulletPoint;
    this.earnAmount = tvEarnAmount;
    this.emptyText = tvEmptyText;
    this.title = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching;
    // attaching is done separately below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Each step writes id before its lookup, so on a break id holds the first view not found; for
    // example, if tv_earn_amount is absent, the earlier lookups succeed, tv_empty_text and later
    // are never searched, and the error names tv_earn_amount.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_progress_container;
      ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.guideline_volatility;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      CourseBannerView ivCourseImage = (CourseBannerView) ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_video_banner_play_icon;
      ImageView ivVideoBannerPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBannerPlayIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView fails
      // with ClassCastException before any later child is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_bullet_point;
      TextView tvBulletPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tv_earn_amount;
      TextView tvEarnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarnAmount == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vw_progress;
      // Looked up as a plain View, so any widget type with this id satisfies the check.
      View vwProgress = ViewBindings.findChildViewById(rootView, id);
      if (vwProgress == null) {
        break missingId;
      }

      return new CourseItemBinding((MaterialCardView) rootView, clContainer, progressContainer,
          guideline, ivCourseImage, ivVideoBannerPlayIcon, card, tvBulletPoint, tvEarnAmount,
          tvEmptyText, tvTitle, vwProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
