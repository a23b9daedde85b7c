/*
 * Gives the stock detail screen typed handles on five children of a FrameLayout root: a container,
 * the swipe-refresh loader, the list, the toolbar container and the back button. bind finds them
 * in that order and stops at the first that is absent. Otherwise it passes them with the cast root
 * to the private constructor, and getRoot then returns that root.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_stock_detail}, used by StockDetailFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentStockDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView list;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final ImageView backButton;

  private FragmentStockDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull DelegatedRecyclerView list,
      @NonNull LinearLayout llToolbarContainer, @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.container = container;
    this.srlLoader = srlLoader;
    this.list = list;
    this.llToolbarContainer = llToolbarContainer;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDetailBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported, so reordering the lookups changes
    // which id gets named when a layout lacks several views.
    int id;
    missingId: {
      id = R.id.container;
      // The search covers the root's descendants, not the root, so this container is a view inside
      // the root rather than the root itself.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.list;
      DelegatedRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, even after all five
      // children were found.
      return new FragmentStockDetailBinding((FrameLayout) rootView, container, srlLoader, list,
          llToolbarContainer, backButton);
    }
    // Reached by any break; the failing id resolves to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
