/*
 * Wraps the item_compose_view layout, whose root is itself a ComposeView, so the binding's root
 * and its composeView field are one object. inflate creates the view and passes it to bind. bind
 * only checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.pelsario.learnandearn.R;

public final class ComposeItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ComposeView rootView;

    @NonNull
    public final ComposeView composeView;

    /**
     * bind passes the same ComposeView for both parameters.
     */
    private ComposeItemBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public ComposeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params here, but the view is attached only by addView, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_compose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeItemBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException named "rootView" even when a caller
        // ignores the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here. There are no child lookups, so
        // there is no missing-view path.
        ComposeView composeView = (ComposeView) rootView;

        return new ComposeItemBinding((ComposeView) rootView, composeView);
    }
}
