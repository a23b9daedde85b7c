/*
 * Binds the fragment_rewards_portal_category layout, a FrameLayout root holding a swipe-refresh
 * loader, top and bottom LinearLayouts, a leading image, category name and banner, the offers list
 * and an inner container, to typed fields. bind looks up the eight ids one at a time within the
 * given root, keeps each found view in a local, and only when all are found builds the binding
 * through the private constructor. A failed lookup leaves the labelled block at once, so the views
 * after it are never searched.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code fragment_rewards_portal_category}, used by RalviViaCategoryFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentRewardsPortalCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlBaseListLoader;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final ImageView ivCategoryBanner;

  @NonNull
  public final OfferDelegatedRecyclerView drvRalviVia;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private FragmentRewardsPortalCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlBaseListLoader, @NonNull LinearLayout topLayout,
      @NonNull ImageView leadingImage, @NonNull TextView tvCategoryName,
      @NonNull ImageView ivCategoryBanner, @NonNull OfferDelegatedRecyclerView drvRalviVia,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.srlBaseListLoader = srlBaseListLoader;
    this.topLayout = topLayout;
    this.leadingImage = leadingImage;
    this.tvCategoryName = tvCategoryName;
    this.ivCategoryBanner = ivCategoryBanner;
    this.drvRalviVia = drvRalviVia;
    this.bottomLayout = bottomLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPortalCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it is the id that failed, which the error message
    // then names.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent only the earliest is reported:
      // with top_layout and container both missing, the message names top_layout.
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

      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_banner;
      ImageView ivCategoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryBanner == null) {
        break missingId;
      }

      id = R.id.drv_ralvi_via;
      // The list uses the offers SDK's OfferDelegatedRecyclerView type, so a plain RecyclerView
      // with this id makes the assignment throw ClassCastException.
      OfferDelegatedRecyclerView drvRalviVia = ViewBindings.findChildViewById(rootView, id);
      if (drvRalviVia == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here.
      return new FragmentRewardsPortalCategoryBinding((FrameLayout) rootView, srlBaseListLoader,
          topLayout, leadingImage, tvCategoryName, ivCategoryBanner, drvRalviVia, bottomLayout,
          container);
    }
    // getResourceName gives the id's name in package:type/entry form, e.g. ending in id/container,
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
