/*
 * Binds an already inflated screen whose root is a NestedCoordinatorLayout containing an app bar,
 * a collapsing toolbar, a list, a back button and a swipe-to-refresh loader. There is no inflate
 * method, so callers inflate the layout themselves and pass its root to bind. bind resolves the
 * five children in order and throws naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingHomeBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private CollapsingHomeBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DelegatedRecyclerView recyclerView, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsingHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order decides which id is reported when more than one view is missing; app_bar is
    // checked first.
    missingId: {
      id = R.id.app_bar;
      // A missing app_bar stops binding here, before the toolbar is looked up.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctl_container;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.drv_container;
      // The cast assumes drv_container is a DelegatedRecyclerView; a view of another type under
      // that id throws ClassCastException rather than the missing-view error.
      DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all children are found, so a wrong root type surfaces only
      // when every child exists.
      return new CollapsingHomeBinding((NestedCoordinatorLayout) rootView, appBar,
          collapsingToolbar, recyclerView, backButton, refreshLayout);
    }
    // For example, with iv_back absent, id is R.id.iv_back at the break and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
