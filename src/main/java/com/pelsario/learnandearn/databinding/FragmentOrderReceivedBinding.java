/*
 * Holds typed references to a back ImageView, a LinearLayout card container and a TextView under a
 * FrameLayout root. bind searches back, ll_card_container and order_received_copy in that order
 * and throws at the first one missing. Otherwise it casts the root and builds the binding, and
 * getRoot returns the root it was given.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_order_received}, used by OrderReceivedFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentOrderReceivedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final TextView orderReceivedCopy;

  /**
   * Private, so the three children are always checked by bind before a binding exists.
   */
  private FragmentOrderReceivedBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llCardContainer, @NonNull TextView orderReceivedCopy) {
    this.rootView = rootView;
    this.back = back;
    this.llCardContainer = llCardContainer;
    this.orderReceivedCopy = orderReceivedCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReceivedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the view that failed. Example: without
    // ll_card_container, back is found, id is R.id.ll_card_container, order_received_copy is never
    // searched, and the message names ll_card_container.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.order_received_copy;
      TextView orderReceivedCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivedCopy == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a non-FrameLayout root surfaces as
      // ClassCastException only when every child was found.
      return new FragmentOrderReceivedBinding((FrameLayout) rootView, back, llCardContainer,
          orderReceivedCopy);
    }
    // The failed id's full package:type/entry name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
