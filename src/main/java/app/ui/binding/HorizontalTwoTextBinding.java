/*
 * Binds horizontal_two_text: a FrameLayout root with a LinearLayout and two TextViews found
 * beneath it, exposed as final fields. inflate creates the tree and always ends in bind. bind can
 * also be called on a view inflated elsewhere, as long as its root is a FrameLayout and all three
 * ids sit below it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

/**
 * View binding for {@code horizontal_two_text}, used by HorizontalTwoTextDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class HorizontalTwoTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView leftCopy;

  @NonNull
  public final TextView rightCopy;

  private HorizontalTwoTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView leftCopy, @NonNull TextView rightCopy) {
    this.rootView = rootView;
    this.container = container;
    this.leftCopy = leftCopy;
    this.rightCopy = rightCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates horizontal_two_text and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static HorizontalTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attach is false, so the root gets layout params from it; with a
    // null parent no params are generated.
    View root = inflater.inflate(R.layout.horizontal_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalTwoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order (container, left_copy, right_copy); a layout lacking both text
      // views reports left_copy, because the first break ends the search.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left_copy;
      TextView leftCopy = ViewBindings.findChildViewById(rootView, id);
      if (leftCopy == null) {
        break missingId;
      }

      id = R.id.right_copy;
      TextView rightCopy = ViewBindings.findChildViewById(rootView, id);
      if (rightCopy == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id NullPointerException, when the root
      // is some other view type.
      return new HorizontalTwoTextBinding((FrameLayout) rootView, container, leftCopy, rightCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
