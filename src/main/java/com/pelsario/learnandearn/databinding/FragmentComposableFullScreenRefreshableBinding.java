/*
 * Binds a FrameLayout root holding a swipe-to-refresh loader and a ComposeView; bind resolves
 * srl_loader then compose_view and passes both, with the root, to the private constructor.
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
 * View binding for {@code fragment_composable_full_screen_refreshable}, used by the banking,
 * deposit and withdraw fragments.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentComposableFullScreenRefreshableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same field set and lookup order as FragmentAppBarBehaviorScrollableComposableViewBinding, but
   * a separate type, so code written for one binding does not accept the other.
   */
  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final ComposeView composeView;

  private FragmentComposableFullScreenRefreshableBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposableFullScreenRefreshableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root is cast to FrameLayout only after both lookups succeed; another root class throws
      // ClassCastException here.
      return new FragmentComposableFullScreenRefreshableBinding((FrameLayout) rootView, srlLoader,
          composeView);
    }
    // Reached only by a break, with id holding R.id.srl_loader or R.id.compose_view, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
