/*
 * Binds the item_spacer layout, a lone FrameLayout returned as both root and frameLayout; bind
 * only null-checks and casts, and inflate creates the view and passes it to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class SpacerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;
  /**
   * Returns the same object as frameLayout and getRoot.
   */
  public FrameLayout getFlSpacer() { return frameLayout; }

  private SpacerItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent asks for the view to be added.
    View root = inflater.inflate(R.layout.item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerItemBinding bind(@NonNull View rootView) {
    // Null throws here naming rootView; a view of another type fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new SpacerItemBinding((FrameLayout) rootView, frameLayout);
  }
}
