/*
 * Adapts a ComposeView to the ViewBinding interface without inflating anything; bind null-checks
 * and casts the given view, and that one object becomes both getRoot's result and the public root
 * field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ComposeRootViewBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView root;

  private ComposeRootViewBinding(@NonNull ComposeView rootView, @NonNull ComposeView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeRootViewBinding bind(@NonNull View rootView) {
    // A null view fails here with NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    ComposeView root = (ComposeView) rootView;

    return new ComposeRootViewBinding((ComposeView) rootView, root);
  }
}
