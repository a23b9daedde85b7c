/*
 * Binds one row of the rewards portal search list, a ConstraintLayout with a logo, partner name,
 * description, amount and offer button, to typed fields. inflate builds the row from its layout
 * and can add it to a parent, then hands it to bind; bind searches the five ids in order and
 * creates the binding through the private constructor only when all are present, otherwise
 * reporting the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@code rewards_portal_search_list_item}, used by
 * RalviViaSearchListItemDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class RewardsPortalSearchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final MaterialButton btnOffer;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RewardsPortalSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvPartnerName, @NonNull TextView tvDescription,
      @NonNull TextView tvAmount, @NonNull MaterialButton btnOffer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvPartnerName = tvPartnerName;
    this.tvDescription = tvDescription;
    this.tvAmount = tvAmount;
    this.btnOffer = btnOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates rewards_portal_search_list_item and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static RewardsPortalSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false: the root still gets layout params from it, and
    // inflate returns the row itself, whereas true would return the parent and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.rewards_portal_search_list_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the row, so bind below gets the row whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPortalSearchListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.btn_offer;
      MaterialButton btnOffer = ViewBindings.findChildViewById(rootView, id);
      if (btnOffer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new RewardsPortalSearchListItemBinding((ConstraintLayout) rootView, ivLogo,
          tvPartnerName, tvDescription, tvAmount, btnOffer);
    }
    // The message names the resource, e.g. ending in id/btn_offer, rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
