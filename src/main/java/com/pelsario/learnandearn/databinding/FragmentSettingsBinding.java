/*
 * Gives the settings screen typed handles on seven children of its layout: toolbar container, back
 * image, loader, a container, list, logout button and version text. bind tries them in that order
 * and reaches the private constructor only when none is null; the first null one is the id named
 * in the thrown message. The root is cast to NestedCoordinatorLayout and returned unchanged by
 * getRoot, so callers install that same view.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_settings}, used by SettingsFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  /**
   * Typed as LinearLayout: bind assigns the lookup result to that type, so a layout that puts
   * another view class under fl_layout_container makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout flLayoutContainer;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final TextView versionText;

  private FragmentSettingsBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull LinearLayout llToolbarContainer, @NonNull ImageView backImage,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull LinearLayout flLayoutContainer,
      @NonNull DelegatedRecyclerView recyclerView, @NonNull MaterialButton logoutButton,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.llToolbarContainer = llToolbarContainer;
    this.backImage = backImage;
    this.srlLoader = srlLoader;
    this.flLayoutContainer = flLayoutContainer;
    this.recyclerView = recyclerView;
    this.logoutButton = logoutButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break out of the block it still holds the
    // id that failed.
    int id;
    missingId: {
      id = R.id.ll_toolbar_container;
      // Lookups search below the root only; an id placed on the root view itself is treated as
      // missing.
      LinearLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.fl_layout_container;
      LinearLayout flLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.logout_button;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The root cast comes last, so a
      // missing child is reported ahead of a wrong root type.
      return new FragmentSettingsBinding((NestedCoordinatorLayout) rootView, llToolbarContainer,
          backImage, srlLoader, flLayoutContainer, recyclerView, logoutButton, versionText);
    }
    // getResourceName gives the package:type/name form of the id, which makes up the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
