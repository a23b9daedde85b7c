/*
 * Holds typed references to a search toolbar, a SwipeRefreshLayout and a DelegatedRecyclerView
 * inside a layout with a LinearLayout root. bind looks the three up by id in a fixed order and
 * stops at the first one it cannot find. Otherwise it casts the root and hands everything to the
 * private constructor, and getRoot returns that same root.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.SearchToolbarView;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_explore_stocks}, used by ExploreStocksFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentExploreStocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchToolbarView searchToolbar;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  /**
   * Only bind calls this, so each field arrives non-null and is never reassigned.
   */
  private FragmentExploreStocksBinding(@NonNull LinearLayout rootView,
      @NonNull SearchToolbarView searchToolbar, @NonNull SwipeRefreshLayout srlLoader,
      @NonNull DelegatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
    this.srlLoader = srlLoader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreStocksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the view that failed.
    // Example: if srl_loader is absent, id is R.id.srl_loader and recycler_view is never searched.
    // The message names srl_loader even if the recycler view is also missing.
    missingId: {
      id = R.id.search_toolbar;
      SearchToolbarView searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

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

      // The cast comes after every lookup succeeds, so a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view exception.
      return new FragmentExploreStocksBinding((LinearLayout) rootView, searchToolbar, srlLoader,
          recyclerView);
    }
    // getResourceName gives the full package:type/entry name of whichever id was current at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
