/*
 * Wraps an inflated layout whose root view is a ComposeView, so the same view serves as both the
 * binding root and the composeView field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for a layout whose root is a {@link ComposeView}.
 */
public final class ComposeViewBinding3 implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  private final ComposeView root;

  private ComposeViewBinding3(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeViewBinding3 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the cast makes composeView and root one object, and a root of
    // another type fails with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new ComposeViewBinding3((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
