/*
 * Binds the home screen layout, rooted at a NestedCoordinatorLayout, which contains an app bar, a
 * collapsing toolbar, an invite container, a list, error-button views, an info action, a toolbar
 * container and a refresh layout. bind checks ten child ids in a fixed order, and each failed
 * check breaks to a shared error path that names the first id missing. The root is cast, not
 * looked up. Public fields expose the app bar, invite container, list, info action, toolbar
 * container and refresh layout; the root comes through getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout inviteContainer;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final FrameLayout infoAction;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The root arrives twice, as rootView and as rootLayout, because bind passes the same cast
   * object for both.
   */
  private HomeFragmentBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout inviteContainer,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull DelegatedRecyclerView recyclerView,
      @NonNull ImageView carat, @NonNull FrameLayout infoAction,
      @NonNull LinearLayout toolbarContainer, @NonNull NestedCoordinatorLayout rootLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inviteContainer = inviteContainer;
    this.recyclerView = recyclerView;
    this.infoAction = infoAction;
    this.toolbarContainer = toolbarContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches below the root rather than matching the root itself,
    // which is why the root is handled by a cast further down.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_house_account_invite;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // drv_container is the same id DelegatedListBinding looks up, but here it is searched inside
      // this coordinator layout.
      id = R.id.drv_container;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iv_error_button_carat;
      ImageView carat = ViewBindings.findChildViewById(rootView, id);
      if (carat == null) {
        break missingId;
      }

      id = R.id.iv_info_action;
      FrameLayout infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast happens between lookups, but since it never breaks to the error path, its
      // position does not change which id a missing-view message reports.
      NestedCoordinatorLayout rootLayout = (NestedCoordinatorLayout) rootView;

      // Unlike ComposeContainerBinding and DelegatedListBinding, here the refresh layout is a
      // descendant found by srl_loader, not the root.
      id = R.id.srl_loader;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The subtitle, title and carat together cover the three error-button ids; any one missing
      // fails the whole bind.
      id = R.id.tv_error_button_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_error_button_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HomeFragmentBinding((NestedCoordinatorLayout) rootView, appBar, inviteContainer,
          toolbar, recyclerView, carat, infoAction, toolbarContainer, rootLayout, refreshLayout,
          subtitle, title);
    }
    // Reached only through a break, with id still set to the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
