/*
 * Binds the item_close layout, which is a lone ImageView: bind casts the root and returns it as
 * both root and closeImage, with no child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class CloseItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView closeImage;

  private CloseItemBinding(@NonNull ImageView rootView, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here leaves the attach decision to attachToParent while still using parent for
    // layout params.
    View root = inflater.inflate(R.layout.item_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView; a non-null view of another type
    // instead throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    ImageView closeImage = (ImageView) rootView;

    return new CloseItemBinding((ImageView) rootView, closeImage);
  }
}
