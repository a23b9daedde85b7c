/*
 * Binds the fragment_rewards_portal_search layout, a LinearLayout root holding a top bar with a
 * back icon and search field, a swipe-refresh loader and the offers search list, to typed fields.
 * bind searches the five ids in the given root in order and builds the binding through the private
 * constructor only after all are found; the first absent id stops the search and is reported.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code fragment_rewards_portal_search}, used by RalviViaSearchFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentRewardsPortalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SwipeRefreshLayout srlBaseListLoader;

  @NonNull
  public final OfferDelegatedRecyclerView searchList;

  /**
   * Private, so each instance comes from bind with all five views already found.
   */
  private FragmentRewardsPortalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull ImageView ivBack, @NonNull EditText etSearch,
      @NonNull SwipeRefreshLayout srlBaseListLoader, @NonNull OfferDelegatedRecyclerView searchList) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.srlBaseListLoader = srlBaseListLoader;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsPortalSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the message: if both et_search and search_list are absent, et_search is
      // checked first and named.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.srl_base_list_loader;
      SwipeRefreshLayout srlBaseListLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlBaseListLoader == null) {
        break missingId;
      }

      id = R.id.search_list;
      OfferDelegatedRecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRewardsPortalSearchBinding((LinearLayout) rootView, topLayout, ivBack,
          etSearch, srlBaseListLoader, searchList);
    }
    // The failing id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
