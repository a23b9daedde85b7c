/*
 * Holds typed references to the fragment_rewards_portal views under a FrameLayout root. There is
 * no inflate method: the caller inflates the layout and passes its root to bind. bind looks up
 * five child ids in order and constructs the holder only when every one is found.
 */
package com.atm.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atm.sdk.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code fragment_rewards_portal}, used by RalviViaFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentRewardsPortalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind happens only once all five children are found, so a root
   * that is not a FrameLayout fails with ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlBaseListLoader;

  @NonNull
  public final OfferDelegatedRecyclerView offersList;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Private, so every instance comes from bind with all views already resolved.
   */
  private FragmentRewardsPortalBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlBaseListLoader, @NonNull OfferDelegatedRecyclerView offersList,
      @NonNull ImageView emptyImage, @NonNull LinearLayout errorLayout,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.srlBaseListLoader = srlBaseListLoader;
    this.offersList = offersList;
    this.emptyImage = emptyImage;
    this.errorLayout = errorLayout;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPortalBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null result breaks out with id left on the view that failed. The return at
    // the block's end is the only path that skips the throw below.
    missingId: {
      id = R.id.srl_base_list_loader;
      SwipeRefreshLayout srlBaseListLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlBaseListLoader == null) {
        break missingId;
      }

      id = R.id.offers_list;
      OfferDelegatedRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new FragmentRewardsPortalBinding((FrameLayout) rootView, srlBaseListLoader,
          offersList, emptyImage, errorLayout, progressContainer);
    }
    // getResourceName turns the id into its package:type/entry name; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
