/*
 * Wraps a root that is itself a ComposeView and exposes it both through getRoot() and as
 * composeView, which are the same object.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeHostBinding4 implements ViewBinding {
    public final ComposeView composeView;

    private final ComposeView root;

    private ComposeHostBinding4(ComposeView rootView, ComposeView composeView) {
      this.root = rootView;
        this.composeView = composeView;
    }

    public static ComposeHostBinding4 bind(View rootView) {
        // The null check is explicit because no child lookup follows that would touch the root. A
        // root that is not a ComposeView fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView composeView = (ComposeView) rootView;

        return new ComposeHostBinding4((ComposeView) rootView, composeView);
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
      return root;
    }
}
