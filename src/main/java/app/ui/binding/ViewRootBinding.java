/*
 * Wraps a single-view layout with no required children. bind only rejects a null root and stores
 * the same view as both root and root field. inflate builds view_root and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.telletix.R;

public final class ViewRootBinding implements ViewBinding {
    private final View rootView;
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final View root;
    /**
     * Returns root under another name.
     */
    public View getBar() { return root; }

    private ViewRootBinding(@NonNull final View rootView, @NonNull final View view) {

        this.rootView = rootView;

        this.root = view;
    }

    @NonNull
    public static ViewRootBinding bind(@NonNull final View rootView) {
        // There is no child lookup here that would touch rootView, so this check is the only thing
        // that keeps a null from being stored.
        if (rootView == null)
            throw new NullPointerException("rootView");

        return new ViewRootBinding(rootView, rootView);
    }

    public static ViewRootBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) { return inflateAndAttach(inflater, parent, attachToParent); }

    @NonNull
    public static ViewRootBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached and attached afterward only on request. A null parent with
        // attachToParent true throws on addView.
        final View root = inflater.inflate(R.layout.view_root, parent, false);
        if (attachToParent)
            parent.addView(root);

        return ViewRootBinding.bind(root);
    }
}
