/*
 * Holds typed references to nine views of a layout whose root is a FrameLayout, among them a
 * SwipeRefreshLayout, an OfferDelegatedRecyclerView and several images and containers. There is no
 * inflate method, so the caller inflates the layout and hands its root to bind. bind resolves the
 * ids in declaration order and constructs the holder only after all nine are found, which keeps
 * each public field non-null.
 */
package com.atm.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atm.sdk.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code e}, used by RalviViaOfferDetailFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentRewardsPortalOfferDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given view to FrameLayout after all lookups, so another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlBaseListLoader;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final OfferDelegatedRecyclerView offersList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Private: only bind calls it, passing views it has already checked.
   */
  private FragmentRewardsPortalOfferDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlBaseListLoader, @NonNull LinearLayout topLayout,
      @NonNull ImageView firstImage, @NonNull TextView messageText, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull OfferDelegatedRecyclerView offersList,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.srlBaseListLoader = srlBaseListLoader;
    this.topLayout = topLayout;
    this.firstImage = firstImage;
    this.messageText = messageText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.offersList = offersList;
    this.bottomLayout = bottomLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPortalOfferDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before the search, so breaking on a null leaves id
    // naming that view. If message_text and offers_list are both absent, the fourth lookup breaks
    // first and only message_text is reported; offers_list is never searched.
    missingId: {
      // srl_base_list_loader is looked up first, so a layout missing it reports that id regardless
      // of any other gaps.
      id = R.id.srl_base_list_loader;
      SwipeRefreshLayout srlBaseListLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlBaseListLoader == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.offers_list;
      OfferDelegatedRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The last of nine lookups; reaching the return below means every earlier one found its
      // view.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new FragmentRewardsPortalOfferDetailBinding((FrameLayout) rootView, srlBaseListLoader,
          topLayout, firstImage, messageText, secondImage, thirdImage, offersList, bottomLayout,
          container);
    }
    // Turns the id into its package:type/entry name, so the message says which view is missing
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
