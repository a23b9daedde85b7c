/*
 * Binds a swipe hint made of a left arrow image, a hand image, a LinearLayout container and a text
 * view. inflate adds the views of the layout named view_cloud_container straight into a required
 * parent and binds that parent, so the parent becomes the root. bind can also be called on any
 * view that already holds the four ids. Lookups run in order and stop at the first missing id,
 * which is reported by name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

import java.util.Objects;

public final class SwipeHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  private SwipeHintBinding(@NonNull View rootView, @NonNull ImageView leftArrow,
      @NonNull ImageView hand, @NonNull LinearLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.hand = hand;
    this.container = container;
    this.text = text;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeHintBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.iv_swipe_arrow_left;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.iv_swipe_hand;
      ImageView hand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ll_swipe_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_swipe_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SwipeHintBinding(rootView, leftArrow, hand, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwipeHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException naming parent, since the inflated views have
    // nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored; bind searches parent, so the binding's root is the caller's
    // parent, not a view created here.
    inflater.inflate(R.layout.view_cloud_container, parent);
    return bind(parent);
  }
  /**
   * Getters return the same objects as the public fields and are named after the layout ids.
   */
  @NonNull
  public TextView getTvSwipeText() { return text; }

  @NonNull
  public ImageView getIvSwipeArrowLeft() { return leftArrow; }

  @NonNull
  public ImageView getIvSwipeHand() { return hand; }

  @NonNull
  public LinearLayout getLlSwipeContainer() { return container; }
}
