/*
 * Holds typed references to a SwipeRefreshLayout and a DelegatedRecyclerView under a FrameLayout
 * root. bind finds srl_loader first and recycler_view second, and stops at the first one that is
 * absent. Otherwise it casts the root and builds the binding, and getRoot returns that root
 * unchanged.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_home}, used by HomeFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout srlLoader,
      @NonNull DelegatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when both views are missing the thrown message names
    // srl_loader, the first one tried.
    missingId: {
      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting happens after both lookups, so a non-FrameLayout root gives ClassCastException
      // rather than the missing-view message.
      return new FragmentHomeBinding((FrameLayout) rootView, srlLoader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
