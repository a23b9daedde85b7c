/*
 * Binds one carousel item layout: a ConstraintLayout root with an image, a subtitle and a title.
 * inflate creates the item without attaching, adds it to the parent only when asked, and binds it;
 * bind finds the three children by id, throws NullPointerException naming the first one missing,
 * and otherwise casts the root and stores all three.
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

public final class ParentCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselImage;
  /**
   * Returns the same image as carouselImage under another name.
   */
  public ImageView getImage() { return carouselImage; }

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ParentCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselImage, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.carouselImage = carouselImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, and a non-null parent still
    // gives it layout parameters; when attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_parent_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_parent_carousel_item_image;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.tv_parent_carousel_item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_parent_carousel_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ParentCarouselItemBinding((ConstraintLayout) rootView, carouselImage, subtitle,
          title);
    }
    // The message carries the full resource name of the id left by the break, such as the title id
    // when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
