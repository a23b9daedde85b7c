/*
 * Binds the account screen: a swipe-to-refresh loader, a DelegatedRecyclerView list and an error
 * button made of a ConstraintLayout with title, subtitle and carat views, all under a
 * NestedCoordinatorLayout root. bind looks each id up once, in field order, and passes the results
 * to the private constructor. The list is found a single time but stored in two fields.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_account}, used by AccountFragment and AccountFragment2.
 * Every view below is required: bind throws naming the first id it cannot find.
 * container and drvContainer are the same view, drv_container.
 */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  /**
   * Same object as container; bind has no separate lookup for a container id in this layout.
   */
  @NonNull
  public final DelegatedRecyclerView drvContainer;

  /**
   * Because this field and drvContainer share one view, setting an adapter, listener or visibility
   * through either one changes what the other sees; there is no second list to fall back on.
   */
  @NonNull
  public final DelegatedRecyclerView container;

  @NonNull
  public final ConstraintLayout clErrorButton;

  @NonNull
  public final TextView errorButtonTitle;

  @NonNull
  public final TextView errorButtonSubtitle;

  @NonNull
  public final ImageView errorButtonCarat;

  private FragmentAccountBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull DelegatedRecyclerView drvContainer,
      @NonNull DelegatedRecyclerView container, @NonNull ConstraintLayout clErrorButton,
      @NonNull TextView errorButtonTitle, @NonNull TextView errorButtonSubtitle,
      @NonNull ImageView errorButtonCarat) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.drvContainer = drvContainer;
    this.container = container;
    this.clErrorButton = clErrorButton;
    this.errorButtonTitle = errorButtonTitle;
    this.errorButtonSubtitle = errorButtonSubtitle;
    this.errorButtonCarat = errorButtonCarat;
  }

  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      // This single lookup feeds both drvContainer and container; a missing drv_container is
      // reported once, by this id.
      id = R.id.drv_container;
      DelegatedRecyclerView drvContainer = ViewBindings.findChildViewById(rootView, id);
      if (drvContainer == null) {
        break missingId;
      }

      id = R.id.cl_error_button;
      ConstraintLayout clErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (clErrorButton == null) {
        break missingId;
      }

      id = R.id.error_button_title;
      TextView errorButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTitle == null) {
        break missingId;
      }

      id = R.id.error_button_subtitle;
      TextView errorButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.error_button_carat;
      ImageView errorButtonCarat = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonCarat == null) {
        break missingId;
      }

      // Receives drvContainer for both list parameters; the cast to NestedCoordinatorLayout runs
      // only after all six lookups succeed, so a root of another class throws ClassCastException.
      return new FragmentAccountBinding((NestedCoordinatorLayout) rootView, srlLoader,
          drvContainer, drvContainer, clErrorButton, errorButtonTitle, errorButtonSubtitle,
          errorButtonCarat);
    }
    // Example: if srl_loader and drv_container are found but cl_error_button is absent, id still
    // holds R.id.cl_error_button, and the message names that entry even if the title, subtitle or
    // carat are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
