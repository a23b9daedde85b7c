/*
 * Binds a list screen rooted in a NestedCoordinatorLayout, with an app bar, a collapsing toolbar,
 * a recycler list, a back image, a toolbar container and a swipe loader as descendants. Callers
 * inflate the view themselves and pass it to bind, which checks all six IDs in a fixed order and
 * fails fast on the first one it cannot find. The returned binding holds the root and typed
 * references to the list, back image, toolbar container and loader.
 */
package app.ui.binding2;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingListScreenBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final DelegatedRecyclerView drvContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  private CollapsingListScreenBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout ctl,
      @NonNull DelegatedRecyclerView drvContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout llToolbarContainer, @NonNull NestedCoordinatorLayout parent,
      @NonNull SwipeRefreshLayout srlLoader) {
    this.rootView = rootView;
    this.drvContainer = drvContainer;
    this.ivBack = ivBack;
    this.llToolbarContainer = llToolbarContainer;
    this.srlLoader = srlLoader;
  }

  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's ID. For example, a layout
    // without ctl yields a NullPointerException naming ctl, and drv_container and every later ID
    // are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.drv_container;
      DelegatedRecyclerView drvContainer = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (drvContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      // The toolbar container must be a LinearLayout; a view of another type under that ID throws
      // ClassCastException, not the missing-view error.
      LinearLayout llToolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      // The root fills the constructor's parent argument and needs no search, so it can never be
      // reported as the missing view.
      NestedCoordinatorLayout srlContainer = (NestedCoordinatorLayout) rootView;

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      return new CollapsingListScreenBinding((NestedCoordinatorLayout) rootView, appBar, ctl,
          drvContainer, ivBack, llToolbarContainer, srlContainer, srlLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
