/*
 * Binds the three text views of the item_course_title layout under a LinearLayout root. inflate
 * creates the tree and delegates to bind, which finds each child by id in order and throws, naming
 * the first id not found, if any is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID {@code item_course_title}.
 * The root item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class CourseTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView authors;

  @NonNull
  public final TextView courseAmount;
  /**
   * Plain getter returning the same TextView as the public courseAmount field.
   */
  public TextView getTvCourseAmount() { return courseAmount; }

  @NonNull
  public final TextView courseTitle;

  private CourseTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthors,
      @NonNull TextView tvCourseAmount, @NonNull TextView tvCourseTitle) {
    this.root = rootView;
    this.authors = tvAuthors;
    this.courseAmount = tvCourseAmount;
    this.courseTitle = tvCourseTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTitleItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // On a break, id still holds the id of the failed lookup: with tv_authors present but
    // tv_course_amount absent, tv_course_title is never searched and the message names
    // tv_course_amount.
    missingId: {
      id = R.id.tv_authors;
      TextView tvAuthors = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthors == null) {
        break missingId;
      }

      id = R.id.tv_course_amount;
      TextView tvCourseAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAmount == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // when all three children were found.
      return new CourseTitleItemBinding((LinearLayout) rootView, tvAuthors, tvCourseAmount,
          tvCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
