/*
 * Binds a given ComposeView and exposes it both as getRoot and as the composeView field. The only
 * checks are a null check and a cast, with no inflate and no child views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ComposeView composeView;

    /**
     * This is the same ComposeView as composeView and is returned by getRoot.
     */
    private final ComposeView root;

    private ComposeViewBinding2(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
      this.root = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public static ComposeViewBinding2 bind(@NonNull View rootView) {
        // This gives a named NullPointerException when null is passed despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other view type throws ClassCastException here.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeViewBinding2((ComposeView) rootView, composeView);
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
      return root;
    }
}
