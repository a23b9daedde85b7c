/*
 * Holds a layout that consists of a single ComposeView twice, as root and as composeView, which
 * are the same instance. bind rejects null with a NullPointerException naming rootView and casts
 * without a type check, so any root that is not a ComposeView throws ClassCastException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeWrapperBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  private final ComposeView root;

  private ComposeWrapperBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeWrapperBinding((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
