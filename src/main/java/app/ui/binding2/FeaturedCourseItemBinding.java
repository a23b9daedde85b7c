/*
 * Binds a course card: a MaterialCardView root holding a clickable container, a banner view, a
 * play icon and author, reward and title text views. inflate builds the view from
 * item_featured_course and passes it to bind. bind looks up the six children by id in a fixed
 * order and throws at the first one missing, naming its resource. The root is kept private and
 * reached through getRoot, while the children are public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.CourseBannerView;
import com.google.android.material.card.MaterialCardView;

public final class FeaturedCourseItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clickableContainer;

  @NonNull
  public final CourseBannerView featuredImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView title;

  private FeaturedCourseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clickableContainer, @NonNull CourseBannerView featuredImage,
      @NonNull ImageView playIcon, @NonNull TextView author, @NonNull TextView reward,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clickableContainer = clickableContainer;
    this.featuredImage = featuredImage;
    this.playIcon = playIcon;
    this.author = author;
    this.reward = reward;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the add happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_featured_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FeaturedCourseItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order written and the first null ends them. For example, if both the play
    // icon and the title are missing, the message names iv_video_banner_play_icon because it is
    // checked earlier.
    missingId: {
      id = R.id.cl_featured_course_clickable_container;
      ConstraintLayout clickableContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickableContainer == null) {
        break missingId;
      }

      id = R.id.iv_featured_course_image;
      // The banner is found by id and typed as CourseBannerView, so the view carrying this id must
      // be of that class for the assignment to hold.
      CourseBannerView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.iv_video_banner_play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_featured_course_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tv_featured_course_reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tv_featured_course_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all six lookups succeed; a root of
      // another type throws ClassCastException rather than the missing-view message.
      return new FeaturedCourseItemBinding((MaterialCardView) rootView, clickableContainer,
          featuredImage, playIcon, author, reward, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
