/*
 * Gives callers the four ImageViews of the celebration layout as fields, so they need no repeated
 * lookups. inflate adds the layout's views to a caller-supplied parent and then runs bind on that
 * parent, so the parent itself becomes the root. bind can also be called directly on any view that
 * already holds the four ids. Lookups run in a fixed order and stop at the first missing id, which
 * is reported by name in a NullPointerException. The getters return the same objects as the public
 * fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

import java.util.Objects;

public final class CelebrationViewBinding implements ViewBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ImageView front;

  @NonNull
  public final ImageView rotatingSquare;

  private CelebrationViewBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull ImageView center, @NonNull ImageView front, @NonNull ImageView rotatingSquare) {
    // rootView is the view bind was given, which after inflate is the caller's parent rather than
    // a view created here.
    this.rootView = rootView;
    this.back = back;
    this.center = center;
    this.front = front;
    this.rotatingSquare = rotatingSquare;
  }

  @NonNull
  public static CelebrationViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can still read whichever id was being
    // looked up when the break happened.
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.iv_5_back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_5_center;
      ImageView center = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_5_front;
      ImageView front = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.iv_rotating_square;
      ImageView rotatingSquare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotatingSquare == null) {
        break missingId;
      }

      return new CelebrationViewBinding(rootView, back, center, front, rotatingSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CelebrationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent and its return value is not
    // kept; bind then searches parent, so the binding's root is parent.
    inflater.inflate(R.layout.view_celebration, parent);
    return bind(parent);
  }
  /**
   * These getters return the same instances as the public fields; their names follow the layout
   * ids rather than the field names.
   */
  @NonNull
  public ImageView getIv5Front() { return front; }

  @NonNull
  public ImageView getIv5Center() { return center; }

  @NonNull
  public ImageView getIv5Back() { return back; }

  @NonNull
  public ImageView getIvRotatingSquare() { return rotatingSquare; }

  private final View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
