/*
 * Wraps a layout whose root is itself a ComposeView and exposes that one view both as root and as
 * composeView. bind checks for null and then casts the given view, so a view of any other class
 * fails with ClassCastException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding2 implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  private final ComposeView root;

  private ComposeHostBinding2(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeHostBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeHostBinding2((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
