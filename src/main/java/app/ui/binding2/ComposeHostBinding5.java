/*
 * Wraps a view that is itself a ComposeView, exposing it as both composeView and the root; there
 * is no inflate, so callers bind a view they already created.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding5 implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  private final ComposeView root;

  private ComposeHostBinding5(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public static ComposeHostBinding5 bind(@NonNull View rootView) {
    // A null view throws here naming rootView; a non-Compose view fails at the cast.
    Objects.requireNonNull(rootView, "rootView");

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeHostBinding5((ComposeView) rootView, composeView);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }
}
