/*
 * Gives typed access to a CollapsingToolbarLayout, a back ImageView, a SwipeRefreshLayout and a
 * DelegatedRecyclerView within a NestedCoordinatorLayout root. bind searches ctl_container,
 * back_button, srl_loader and recycler_view in that order and throws at the first one it cannot
 * find. When all four are present, it casts the root and constructs the binding, whose getRoot
 * returns that same root.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_inbox}, used by InboxFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout ctlContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  /**
   * Only bind calls this, after every reference has been checked, so no field is ever null.
   */
  private FragmentInboxBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout ctlContainer, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull DelegatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.ctlContainer = ctlContainer;
    this.backButton = backButton;
    this.srlLoader = srlLoader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so breaking out leaves it on the failed view. Example:
    // a layout without recycler_view passes the first three lookups, breaks with id equal to
    // R.id.recycler_view, and the message names recycler_view.
    missingId: {
      id = R.id.ctl_container;
      CollapsingToolbarLayout ctlContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // The cast to NestedCoordinatorLayout comes last, so a root of another class raises
      // ClassCastException only when every child was found.
      return new FragmentInboxBinding((NestedCoordinatorLayout) rootView, ctlContainer, backButton,
          srlLoader, recyclerView);
    }
    // The resource name is the full package:type/entry string, so the message identifies the id
    // without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
