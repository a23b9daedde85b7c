/*
 * Gives the portfolio screen typed handles on six children of its layout, from the app bar to the
 * house-account invite, so callers need no findViewById calls of their own. The private
 * constructor is reached only from bind. bind looks the ids up one at a time in field order and
 * builds the binding only once all six are found. The view passed to bind becomes getRoot's result
 * and must be a NestedCoordinatorLayout, or the cast at the end throws ClassCastException.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_portfolio}, used by PortfolioFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentPortfolioBinding implements ViewBinding {
  /**
   * The view bind was given, exposed only through getRoot as the ViewBinding contract asks.
   */
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final FrameLayout infoAction;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout clHouseAccountInvite;

  private FragmentPortfolioBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout llToolbarContainer,
      @NonNull FrameLayout infoAction, @NonNull SwipeRefreshLayout srlLoader,
      @NonNull DelegatedRecyclerView recyclerView, @NonNull ConstraintLayout clHouseAccountInvite) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.llToolbarContainer = llToolbarContainer;
    this.infoAction = infoAction;
    this.srlLoader = srlLoader;
    this.recyclerView = recyclerView;
    this.clHouseAccountInvite = clHouseAccountInvite;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // The labelled block and the shared id let each failed lookup jump to one error path while id
    // still holds the failing id. With app_bar present but ll_toolbar_container absent, for
    // example, the message names ll_toolbar_container.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of the root and skips the root itself, so an id
      // set on the root would count as missing. Its result is cast to the declared type, so a view
      // of another class under this id throws ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.info_action;
      FrameLayout infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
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

      id = R.id.cl_house_account_invite;
      ConstraintLayout clHouseAccountInvite = ViewBindings.findChildViewById(rootView, id);
      if (clHouseAccountInvite == null) {
        break missingId;
      }

      return new FragmentPortfolioBinding((NestedCoordinatorLayout) rootView, appBar,
          llToolbarContainer, infoAction, srlLoader, recyclerView, clHouseAccountInvite);
    }
    // Only a break lands here; getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
