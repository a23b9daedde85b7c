/*
 * Binds the activity_course_lesson layout: a FrameLayout root holding a Compose host, a content
 * frame and two background views. inflate creates the layout detached, optionally attaches it,
 * then passes the root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when all four are found. A missing child ends the lookups at that point and becomes
 * a NullPointerException naming the resource.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class ActivityCourseLessonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeViewAccountStrength;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View viewBgEndColor;

  @NonNull
  public final View viewBgStartColor;

  private ActivityCourseLessonBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeViewAccountStrength, @NonNull FrameLayout contentFrame,
      @NonNull View viewBgEndColor, @NonNull View viewBgStartColor) {
    this.rootView = rootView;
    this.composeViewAccountStrength = composeViewAccountStrength;
    this.contentFrame = contentFrame;
    this.viewBgEndColor = viewBgEndColor;
    this.viewBgStartColor = viewBgStartColor;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_lesson, parent, false);
    // The root is added only after inflation, so bind works on the new root and not on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseLessonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID being searched. For example, if content_frame is absent, the message names
    // content_frame and the two remaining lookups never run.
    missingId: {
      id = R.id.compose_view_account_strength;
      ComposeView composeViewAccountStrength = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeViewAccountStrength == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.view_bg_end_color;
      View viewBgEndColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBgEndColor == null) {
        break missingId;
      }

      id = R.id.view_bg_start_color;
      View viewBgStartColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStartColor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type fails with
      // ClassCastException after all children were found.
      return new ActivityCourseLessonBinding((FrameLayout) rootView, composeViewAccountStrength,
          contentFrame, viewBgEndColor, viewBgStartColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
