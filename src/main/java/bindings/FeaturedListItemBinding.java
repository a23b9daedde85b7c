/*
 * Holds typed references to the views of the featured_list_item layout, whose root is a
 * FrameLayout. inflate inflates the layout detached, adds the root to parent itself when asked,
 * and passes the root to bind. bind resolves the six child ids one after another and constructs
 * the holder only after every lookup has succeeded, so each public field is non-null for the
 * binding's lifetime.
 */
package bindings;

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

/**
 * View binding for {@code featured_list_item}, used by FeaturedListItemDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FeaturedListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout only after all children are
   * found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPartnerName;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final TextView tvAmount;

  private FeaturedListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivImage, @NonNull ImageView ivLogo,
      @NonNull TextView tvPartnerName, @NonNull FrameLayout flAmount, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.tvPartnerName = tvPartnerName;
    this.flAmount = flAmount;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates featured_list_item and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FeaturedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent supply the root's layout params, and it returns the
    // inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.featured_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that was not found,
    // and the lines after the block report it. Only a break reaches those lines, since the block
    // ends in a return.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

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

      return new FeaturedListItemBinding((FrameLayout) rootView, clContainer, ivImage, ivLogo,
          tvPartnerName, flAmount, tvAmount);
    }
    // getResourceName gives the id in package:type/entry form, with iv_logo as the entry when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
