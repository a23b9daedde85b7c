/*
 * Gives an existing ComposeView a ViewBinding wrapper: bind checks for null, casts the view, and
 * passes it as both constructor arguments, so root and getRoot return the same object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ComposeViewBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView root;

  private ComposeViewBinding(@NonNull ComposeView rootView, @NonNull ComposeView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException for any view that is not a ComposeView.
    ComposeView root = (ComposeView) rootView;

    return new ComposeViewBinding((ComposeView) rootView, root);
  }
}
