/*
 * Binds an existing ComposeView as both the root and the composeView field. bind only null-checks
 * and casts; there is no inflate and no child lookup.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeRootBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ComposeView composeView;

    /**
     * Holds the same object as composeView and is what getRoot returns.
     */
    private final ComposeView root;

    private ComposeRootBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
      this.root = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeRootBinding bind(@NonNull View rootView) {
        // This check names "rootView" in the exception even if callers ignore @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ComposeView throws ClassCastException here.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeRootBinding((ComposeView) rootView, composeView);
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
      return root;
    }
}
