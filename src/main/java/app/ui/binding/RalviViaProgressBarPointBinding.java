/*
 * Binds the ralvi_via_progress_bar_point layout, whose views are merged straight into a parent
 * instead of sitting under a root of their own. inflate fills a caller's ViewGroup and binds
 * against it, so the stored root is that parent. bind finds two ImageViews and a TextView below
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

/**
 * View binding for {@code ralvi_via_progress_bar_point}, used by RalviViaProgressBarPoint.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class RalviViaProgressBarPointBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because the root is whatever view the caller passes
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivDotToAnimate;

  @NonNull
  public final TextView tvPointCopy;

  private RalviViaProgressBarPointBinding(@NonNull View rootView, @NonNull ImageView ivPoint,
      @NonNull ImageView ivDotToAnimate, @NonNull TextView tvPointCopy) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivDotToAnimate = ivDotToAnimate;
    this.tvPointCopy = tvPointCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a {@code <merge>}: its views go into parent, which is also getRoot().
   */
  @NonNull
  public static RalviViaProgressBarPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from Java callers; this check fails early and
    // names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout needs; its return value is
    // unused because bind works from parent.
    inflater.inflate(R.layout.ralvi_via_progress_bar_point, parent);
    return bind(parent);
  }

  @NonNull
  public static RalviViaProgressBarPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_dot_to_animate;
      ImageView ivDotToAnimate = ViewBindings.findChildViewById(rootView, id);
      if (ivDotToAnimate == null) {
        break missingId;
      }

      id = R.id.tv_point_copy;
      TextView tvPointCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCopy == null) {
        break missingId;
      }

      // No cast is made here: any root works as long as all three ids are found below it, and a
      // plain View with no children fails at iv_point.
      return new RalviViaProgressBarPointBinding(rootView, ivPoint, ivDotToAnimate, tvPointCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
