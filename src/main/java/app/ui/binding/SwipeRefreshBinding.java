/*
 * Binds a CoordinatorLayout-rooted screen that holds a content frame and a refresh layout. bind
 * casts the root, then requires content_frame and swipe_refresh and throws naming the first one
 * missing. Inflation creates fragment_swipe_refresh and hands it to bind, and only the refresh
 * layout is exposed beyond the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

public final class SwipeRefreshBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Returns swipeRefresh under another name.
     */
    public SwipeRefreshLayout getSrlBaseListLoader() {
        return swipeRefresh;
    }

    /**
     * Receives the root twice and the content_frame view, but keeps only the root and
     * swipeRefresh.
     */
    private SwipeRefreshBinding(@NonNull final CoordinatorLayout rootView, @NonNull final CoordinatorLayout other, @NonNull final FrameLayout primaryContainer, @NonNull final SwipeRefreshLayout swipeRefresh) {

        this.rootView = rootView;

        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static SwipeRefreshBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast runs before either lookup. A root of another type throws ClassCastException
            // even if both children exist.
            final CoordinatorLayout root = (CoordinatorLayout) rootView;
            // content_frame must be present for bind to return, though no field keeps it.
            id = R.id.content_frame;
            final FrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (primaryContainer == null)
                break missingId;

            id = R.id.swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            return new SwipeRefreshBinding(root, root, primaryContainer, swipeRefresh);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Passes a null parent and no attach, so the inflated root gets no layout params from a
     * parent. Callers must add it to a container themselves.
     */
    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull final LayoutInflater inflater) {
        return SwipeRefreshBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SwipeRefreshBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root. With attachToParent true,
        // parent must be non-null.
        final View root = inflater.inflate(R.layout.fragment_swipe_refresh, parent, false);
        if (attachToParent)
            parent.addView(root);

        return SwipeRefreshBinding.bind(root);
    }
}
