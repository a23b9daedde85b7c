/*
 * Binds rewards_category_section: a FrameLayout root with a LinearLayout, the header and tvViewAll
 * TextViews, and an OfferDelegatedRecyclerView found below it. inflate creates the tree and passes
 * its root to bind. bind looks up the four views in field order and stores them, so the binding
 * never searches for them again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code rewards_category_section}, used by RewardsCategorySectionDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class RewardsCategorySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final OfferDelegatedRecyclerView categoryList;

  private RewardsCategorySectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView header, @NonNull TextView tvViewAll,
      @NonNull OfferDelegatedRecyclerView categoryList) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.tvViewAll = tvViewAll;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates rewards_category_section and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static RewardsCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params; the view is added
    // by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id also appears in horizontal_two_text; lookups are limited to this root's
      // descendants, so the same id in another layout does not clash.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Last lookup: if category_list is missing, the three views already found are dropped and
      // only category_list is named.
      id = R.id.category_list;
      OfferDelegatedRecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, even though all four ids
      // were found.
      return new RewardsCategorySectionBinding((FrameLayout) rootView, container, header,
          tvViewAll, categoryList);
    }
    // The message is the fixed prefix followed by the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
