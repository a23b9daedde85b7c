/*
 * Binds an already-built list screen with a NestedCoordinatorLayout root. The root holds a
 * ConstraintLayout error button with title, subtitle and caret views, plus a DelegatedRecyclerView
 * and a SwipeRefreshLayout. bind has no inflate counterpart. It runs six lookups in a fixed order
 * and throws a NullPointerException with the resource name of the first child it cannot find. The
 * root is cast last, after every child has resolved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

public final class ErrorButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout errorButton;

    @NonNull
    public final DelegatedRecyclerView container;

    @NonNull
    public final ImageView errorButtonCarat;

    @NonNull
    public final SwipeRefreshLayout loader;

    @NonNull
    public final TextView errorButtonSubtitle;

    @NonNull
    public final TextView errorButtonTitle;

    private ErrorButtonBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull ConstraintLayout errorButton, @NonNull DelegatedRecyclerView container,
            @NonNull ImageView errorButtonCarat, @NonNull SwipeRefreshLayout loader,
            @NonNull TextView errorButtonSubtitle, @NonNull TextView errorButtonTitle) {
        this.rootView = rootView;
        this.errorButton = errorButton;
        this.container = container;
        this.errorButtonCarat = errorButtonCarat;
        this.loader = loader;
        this.errorButtonSubtitle = errorButtonSubtitle;
        this.errorButtonTitle = errorButtonTitle;
    }

    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorButtonBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it holds the missing one. For
        // example, if cl_error_button, drv_container and iv_error_button_carat are found but
        // srl_loader is not, the message names srl_loader.
        int id;
        missingId: {
            id = R.id.cl_error_button;
            // Only the error button's container is found here. Its caret, title and subtitle are
            // looked up separately from rootView, so they need only be somewhere under the root.
            ConstraintLayout errorButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorButton == null) {
                break missingId;
            }

            id = R.id.drv_container;
            DelegatedRecyclerView container = (DelegatedRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_error_button_carat;
            // If a view with this id exists but is not an ImageView, the cast throws
            // ClassCastException instead of the missing-view error.
            ImageView errorButtonCarat = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorButtonCarat == null) {
                break missingId;
            }

            id = R.id.srl_loader;
            SwipeRefreshLayout loader = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.tv_error_button_subtitle;
            TextView errorButtonSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorButtonSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_error_button_title;
            // This is the last lookup, so a missing title is reported only after the other five
            // children have resolved.
            TextView errorButtonTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorButtonTitle == null) {
                break missingId;
            }

            // The root cast happens only here, so a root of the wrong type throws
            // ClassCastException after all six lookups succeed.
            return new ErrorButtonBinding((NestedCoordinatorLayout) rootView, errorButton,
                    container, errorButtonCarat, loader, errorButtonSubtitle, errorButtonTitle);
        }
        // getResourceName gives the package:id/name form of the id that failed, which is appended
        // to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
