/*
 * Holds typed references to three FrameLayout containers, a SwipeRefreshLayout and a ComposeView
 * found inside a layout whose root is a FrameLayout. bind searches for the five ids in one fixed
 * order and gives up at the first miss. When all are found, it casts the root and builds the
 * binding through the private constructor, and getRoot returns the exact view passed to bind.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_gift_card_redeemed}, used by GiftCardRedeemedFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentGiftCardRedeemedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout flBackgroundConfettiContainer;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flForegroundConfettiContainer;

  /**
   * Private, so the only instances come out of bind with all five references non-null and fixed
   * for the binding's life.
   */
  private FragmentGiftCardRedeemedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull FrameLayout flBackgroundConfettiContainer,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull ComposeView composeView,
      @NonNull FrameLayout flForegroundConfettiContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.flBackgroundConfettiContainer = flBackgroundConfettiContainer;
    this.srlLoader = srlLoader;
    this.composeView = composeView;
    this.flForegroundConfettiContainer = flForegroundConfettiContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardRedeemedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run main_container, fl_background_confetti_container, srl_loader, compose_view, then
    // fl_foreground_confetti_container, and id is set before each one. Example: a layout lacking
    // compose_view breaks out with id equal to R.id.compose_view. The foreground container is then
    // never searched, and the message names compose_view.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.fl_background_confetti_container;
      FrameLayout flBackgroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBackgroundConfettiContainer == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fl_foreground_confetti_container;
      FrameLayout flForegroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flForegroundConfettiContainer == null) {
        break missingId;
      }

      // All five children are found before the root is cast, so a root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentGiftCardRedeemedBinding((FrameLayout) rootView, mainContainer,
          flBackgroundConfettiContainer, srlLoader, composeView, flForegroundConfettiContainer);
    }
    // getResourceName turns the failed id into its full package:type/entry name, which becomes the
    // tail of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
