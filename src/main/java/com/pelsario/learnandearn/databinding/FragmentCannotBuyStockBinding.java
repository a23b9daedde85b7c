/*
 * Binds a FrameLayout root holding a LinearLayout card container, a back icon and a MaterialButton
 * btnCta. bind checks ll_card_container, back_icon and btn_cta in that order and constructs the
 * binding only when all three exist.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_cannot_buy_stock}, used by CannotBuyStockFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentCannotBuyStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton btnCta;

  private FragmentCannotBuyStockBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCardContainer, @NonNull ImageView backIcon,
      @NonNull MaterialButton btnCta) {
    this.rootView = rootView;
    this.llCardContainer = llCardContainer;
    this.backIcon = backIcon;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCannotBuyStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Cast to MaterialButton at assignment; a plain Button at btn_cta throws ClassCastException
      // rather than taking the missing-view path.
      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the three lookups succeed, so a root of another class
      // fails here.
      return new FragmentCannotBuyStockBinding((FrameLayout) rootView, llCardContainer, backIcon,
          btnCta);
    }
    // Example: if back_icon is absent, id is R.id.back_icon and the message ends with its resource
    // name, whether or not btn_cta exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
