/*
 * Binds the offer layout: a ConstraintLayout root and eight required descendants, among them
 * offerCard, the content and flAmount FrameLayouts, the logo and checkmark ImageViews, a
 * CircularProgressView, and the partner name and amount TextViews. inflate creates the tree and
 * passes its root to bind. bind collects each view once, so callers read fields instead of
 * repeating lookups. The binding keeps only the views it found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.views.progress_bars.CircularProgressView;

/**
 * View binding for {@code offer}, used by OfferDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class OfferBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout offerCard;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivCheckmark;

  private OfferBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout offerCard,
      @NonNull FrameLayout contentContainer, @NonNull ImageView ivLogo,
      @NonNull CircularProgressView progressView, @NonNull TextView tvPartnerName,
      @NonNull FrameLayout flAmount, @NonNull TextView tvAmount, @NonNull ImageView ivCheckmark) {
    this.rootView = rootView;
    this.offerCard = offerCard;
    this.contentContainer = contentContainer;
    this.ivLogo = ivLogo;
    this.progressView = progressView;
    this.tvPartnerName = tvPartnerName;
    this.flAmount = flAmount;
    this.tvAmount = tvAmount;
    this.ivCheckmark = ivCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates offer and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static OfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here; parent only supplies layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's descendants, never the root itself, so an offer_card id
      // placed on the root would still count as missing.
      id = R.id.offer_card;
      ConstraintLayout offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_partner_name;
      TextView tvPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerName == null) {
        break missingId;
      }

      id = R.id.fl_amount;
      FrameLayout flAmount = ViewBindings.findChildViewById(rootView, id);
      if (flAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Checked last: a layout lacking both tv_amount and iv_checkmark is reported as missing
      // tv_amount, since lookups stop at the first gap.
      id = R.id.iv_checkmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      // When the root is not a ConstraintLayout, the cast throws ClassCastException, and this
      // happens only after all eight ids have been found.
      return new OfferBinding((ConstraintLayout) rootView, offerCard, contentContainer, ivLogo,
          progressView, tvPartnerName, flAmount, tvAmount, ivCheckmark);
    }
    // The message is the fixed prefix followed by the resource name of the first id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
