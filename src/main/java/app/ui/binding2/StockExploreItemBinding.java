/*
 * Binds the item_stock_explore row, whose root is a ConstraintLayout holding an image, title and
 * subtitle. inflate builds the row from the layout resource and passes the root to bind; bind
 * checks four children by id in order and throws naming the first id not found, and the container
 * field is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID
 * {@code item_stock_explore}. The root item of the layout must be the {@link #getRoot()} view in
 * this binding.
 */
public final class StockExploreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView stockImage;

  /**
   * Alias of the root view, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private StockExploreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull ImageView ivStockImage, @NonNull ConstraintLayout container,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.stockImage = ivStockImage;
    this.container = container;
    this.subtitle = tvSubtitle;
    this.title = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static StockExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row the parent's layout parameters;
    // attachment, if asked for, follows as a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockExploreItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The chevron is required: if iv_chevron is absent, bind stops here and the error names it,
      // before the stock image is searched.
      id = R.id.iv_chevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_stock_image;
      ImageView ivStockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStockImage == null) {
        break missingId;
      }

      // The cast comes after the image lookups, so an absent image is reported ahead of a wrong
      // root type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StockExploreItemBinding((ConstraintLayout) rootView, ivChevron, ivStockImage,
          container, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
