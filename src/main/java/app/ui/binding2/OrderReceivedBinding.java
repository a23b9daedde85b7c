/*
 * Binds an already-inflated layout with a ConstraintLayout root holding a background image and
 * copy text. bind checks four children by id in order, throws naming the first one not found, and
 * otherwise passes the found views to the constructor; the container field is the root itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views of its layout.
 */
public final class OrderReceivedBinding implements ViewBinding {
  @NonNull
  public final ImageView orderReceivedBackground;

  /**
   * Same object as root, taken by casting the root view in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView orderReceivedCopy;

  private final ConstraintLayout root;

  private OrderReceivedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivOrderReceivedBackground,
      @NonNull ConstraintLayout container, @NonNull TextView tvOrderReceivedCopy,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.orderReceivedBackground = ivOrderReceivedBackground;
    this.container = container;
    this.orderReceivedCopy = tvOrderReceivedCopy;
  }

  @NonNull
  public static OrderReceivedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // id is reassigned before each lookup so a break leaves it at the failing view; for example,
    // with iv_back absent, the background and both text views are never searched and the error
    // names iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_order_received_background;
      ImageView ivOrderReceivedBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReceivedBackground == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-ConstraintLayout root throws
      // ClassCastException after iv_back and iv_order_received_background are found but before the
      // text views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_order_received_copy;
      TextView tvOrderReceivedCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceivedCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OrderReceivedBinding((ConstraintLayout) rootView, back, ivOrderReceivedBackground,
          container, tvOrderReceivedCopy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
