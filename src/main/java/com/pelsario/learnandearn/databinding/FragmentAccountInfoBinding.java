/*
 * Binds a screen with a LinearLayout toolbar container, a back button, a swipe-to-refresh loader
 * and a DelegatedRecyclerView, under a NestedCoordinatorLayout root. bind checks the four ids in
 * field order and constructs the binding only when all are found, so every public field is
 * non-null on a returned instance.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_account_info}, used by AccountInfoFragment,
 * AccountInfoFragment2 and DocumentsAndStatementsFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentAccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  /**
   * Found at the id container, unlike FragmentAccountBinding, which finds its list at
   * drv_container; code moved between the two layouts must use the matching id.
   */
  @NonNull
  public final DelegatedRecyclerView container;

  private FragmentAccountInfoBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull LinearLayout llToolbarContainer, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull DelegatedRecyclerView container) {
    this.rootView = rootView;
    this.llToolbarContainer = llToolbarContainer;
    this.backButton = backButton;
    this.srlLoader = srlLoader;
    this.container = container;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the error message names the
    // first missing view in the order ll_toolbar_container, back_button, srl_loader, container.
    int id;
    missingId: {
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

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.container;
      DelegatedRecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast to NestedCoordinatorLayout comes after every lookup, so a wrong root class yields
      // ClassCastException even when all four ids are present.
      return new FragmentAccountInfoBinding((NestedCoordinatorLayout) rootView, llToolbarContainer,
          backButton, srlLoader, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
