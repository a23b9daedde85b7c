/*
 * Holds typed references to six views of the item_expandable_text_section layout, whose root is a
 * LinearLayout, one of them an OfferDelegatedRecyclerView. inflate inflates the layout detached,
 * optionally attaches the root to parent, and delegates to bind. bind resolves the six ids in a
 * fixed order and builds the holder only when all of them exist.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

import app.telletix.R;

/**
 * View binding for {@code item_expandable_text_section}, used by ExpandableTextSectionDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class InfoModalDialog implements ViewBinding {
  /**
   * Exposed through getRoot with LinearLayout as its declared type; bind casts to it after the
   * lookups, so a differently typed root fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final OfferDelegatedRecyclerView drvRalviViaOfferHistory;

  @NonNull
  public final TextView tvTermsAndConditionsLink;

  /**
   * Private: bind is the only way to create an instance, and it passes only views it has found.
   */
  private InfoModalDialog(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull TextView tvHeader, @NonNull ImageView ivArrow, @NonNull TextView tvDescription,
      @NonNull OfferDelegatedRecyclerView drvRalviViaOfferHistory,
      @NonNull TextView tvTermsAndConditionsLink) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.tvHeader = tvHeader;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.drvRalviViaOfferHistory = drvRalviViaOfferHistory;
    this.tvTermsAndConditionsLink = tvTermsAndConditionsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates item_expandable_text_section and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static InfoModalDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, not parent, so bind
    // receives the view it expects; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_expandable_text_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoModalDialog bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. With ll_header present but tv_header absent, the second check breaks and the message
    // names tv_header.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.drv_ralvi_via_offer_history;
      OfferDelegatedRecyclerView drvRalviViaOfferHistory = ViewBindings.findChildViewById(rootView, id);
      if (drvRalviViaOfferHistory == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_link;
      TextView tvTermsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsLink == null) {
        break missingId;
      }

      return new InfoModalDialog((LinearLayout) rootView, llHeader, tvHeader, ivArrow,
          tvDescription, drvRalviViaOfferHistory, tvTermsAndConditionsLink);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
