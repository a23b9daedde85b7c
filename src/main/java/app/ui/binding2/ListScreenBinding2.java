/*
 * Holds direct references to the children of an already-inflated screen whose root is a
 * CoordinatorLayout, so callers reach the list, refresh layout and toolbar views without repeated
 * searches. There is no inflate method; bind takes the inflated root, looks up six children by id
 * in a fixed order, and throws naming the first id not found. Every exposed field comes from a
 * child lookup; only getRoot returns the root itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views of its layout. The root item of the layout must be the
 * {@link #getRoot()} view in this binding.
 */
public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final DelegatedRecyclerView list;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Found as a child by srl_loader, not taken from the root, so it is a different view from
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ListScreenBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DelegatedRecyclerView drvContainer, @NonNull ImageView ivAuthorImage,
      @NonNull ImageView ivBack, @NonNull FrameLayout llToolbarContainer,
      @NonNull SwipeRefreshLayout srlLoader) {
    this.root = rootView;
    this.list = drvContainer;
    this.authorImage = ivAuthorImage;
    this.backButton = ivBack;
    this.toolbarContainer = llToolbarContainer;
    this.refreshLayout = srlLoader;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Lookup order decides which id is reported: if both iv_back and srl_loader are absent, the
    // block exits at iv_back and only that name appears in the message.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.drv_container;
      DelegatedRecyclerView drvContainer = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (drvContainer == null) {
        break missingId;
      }

      id = R.id.iv_author_image;
      ImageView ivAuthorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      FrameLayout llToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so an absent child is reported
      // before a wrong root type would cause a ClassCastException.
      return new ListScreenBinding2((CoordinatorLayout) rootView, appBar, drvContainer,
          ivAuthorImage, ivBack, llToolbarContainer, srlLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
