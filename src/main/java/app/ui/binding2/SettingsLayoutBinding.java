/*
 * Holds typed references to the views of a settings screen whose root is a
 * NestedCoordinatorLayout: logout button, recycler view, two LinearLayout containers, back image,
 * loader and version text. bind finds each child by ID under the root and throws a
 * NullPointerException naming the first one absent. getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsLayoutBinding implements ViewBinding {
  private final NestedCoordinatorLayout rootView;

  public final MaterialButton logoutButton;

  public final DelegatedRecyclerView recyclerView;

  public final LinearLayout containerLayout;

  public final ImageView backImage;

  public final LinearLayout toolbarContainer;

  public final SwipeRefreshLayout loader;

  public final TextView versionText;

  /**
   * Also receives the app bar and collapsing toolbar, but keeps fields only for the other views.
   */
  private SettingsLayoutBinding(NestedCoordinatorLayout rootView,
      AppBarLayout appBar, MaterialButton logoutButton,
      CollapsingToolbarLayout collapsingToolbar,
      DelegatedRecyclerView recyclerView, LinearLayout containerLayout,
      ImageView backImage, LinearLayout toolbarContainer,
      SwipeRefreshLayout loader, TextView versionText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.backImage = backImage;
    this.toolbarContainer = toolbarContainer;
    this.loader = loader;
    this.versionText = versionText;
  }

  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  public static SettingsLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out of this block id still names the
    // view that was not found, and the message below reports it. Nine views are checked in a fixed
    // order, and only the first missing one is named.
    missingId: {
      // The app bar and collapsing toolbar must be present for bind to succeed, even though the
      // binding offers no field for them.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.drv_container;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fl_layout_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast to NestedCoordinatorLayout; any other root type throws
      // ClassCastException.
      return new SettingsLayoutBinding((NestedCoordinatorLayout) rootView, appBar, logoutButton,
          collapsingToolbar, recyclerView, containerLayout, backImage, toolbarContainer, loader,
          versionText);
    }
    // getResourceName gives the full resource name of the missing ID, so the exception message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
