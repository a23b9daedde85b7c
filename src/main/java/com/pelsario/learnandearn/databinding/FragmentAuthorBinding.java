/*
 * Binds the author screen: a toolbar container, a back button, an author image, a swipe-to-refresh
 * loader and a DelegatedRecyclerView list, under a CoordinatorLayout root. bind checks the five
 * ids in field order and builds the binding only when every one is found.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_author}, used by AuthorFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed FrameLayout, while the field of the same name in FragmentAccountInfoBinding and
   * FragmentEditClassCodeBinding is a LinearLayout; the view at ll_toolbar_container must be a
   * FrameLayout here, or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llToolbarContainer;

  @NonNull
  public final ImageView backButton;

  /**
   * backButton and authorImage are both ImageViews found at separate ids, so swapping their ids in
   * the layout would still bind without error.
   */
  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView list;

  private FragmentAuthorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout llToolbarContainer, @NonNull ImageView backButton,
      @NonNull ImageView authorImage, @NonNull SwipeRefreshLayout srlLoader,
      @NonNull DelegatedRecyclerView list) {
    this.rootView = rootView;
    this.llToolbarContainer = llToolbarContainer;
    this.backButton = backButton;
    this.authorImage = authorImage;
    this.srlLoader = srlLoader;
    this.list = list;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_toolbar_container;
      FrameLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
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

      // The CoordinatorLayout cast runs after all five lookups, so a root of another class fails
      // with ClassCastException.
      return new FragmentAuthorBinding((CoordinatorLayout) rootView, llToolbarContainer,
          backButton, authorImage, srlLoader, list);
    }
    // Example: with author_image absent, id holds R.id.author_image and the message names it even
    // if srl_loader and list are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
