/*
 * Wraps a view that must itself be a ComposeView, with no child lookups and no inflate method:
 * bind casts the supplied root and exposes that one object both through getRoot and as
 * composeView.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  private final ComposeView root;

  private ComposeHostBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeHostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeHostBinding(composeView, composeView);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
