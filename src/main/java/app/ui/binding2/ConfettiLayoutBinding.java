/*
 * Binds a layout whose root is a SwipeRefreshLayout containing a ComposeView plus background,
 * foreground and main FrameLayout containers. bind searches for the four children in order and
 * stops at the first one missing. It also exposes the root a second time as refreshLayout, so
 * getRoot() and refreshLayout are the same view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfettiLayoutBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final ComposeView composeView;

    public final FrameLayout backgroundConfettiContainer;

    public final FrameLayout foregroundConfettiContainer;

    public final FrameLayout mainContainer;

    public final SwipeRefreshLayout refreshLayout;

    private ConfettiLayoutBinding(SwipeRefreshLayout rootView,
            ComposeView composeView,
            FrameLayout backgroundConfettiContainer,
            FrameLayout foregroundConfettiContainer,
            FrameLayout mainContainer,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.backgroundConfettiContainer = backgroundConfettiContainer;
        this.foregroundConfettiContainer = foregroundConfettiContainer;
        this.mainContainer = mainContainer;
        this.refreshLayout = refreshLayout;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static ConfettiLayoutBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // compose_view, the background container, the foreground container and fl_main are looked
        // up in that order. The first one not found leaves its id in id and exits the block.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.fl_background_confetti_container;
            FrameLayout backgroundConfettiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundConfettiContainer == null) {
                break missingId;
            }

            id = R.id.fl_foreground_confetti_container;
            FrameLayout foregroundConfettiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (foregroundConfettiContainer == null) {
                break missingId;
            }

            id = R.id.fl_main;
            FrameLayout mainContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            // The refresh layout needs no lookup because it is the root. The cast throws
            // ClassCastException if the root is some other type, and this only happens after all
            // four children were found.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new ConfettiLayoutBinding((SwipeRefreshLayout) rootView, composeView,
                    backgroundConfettiContainer, foregroundConfettiContainer, mainContainer,
                    refreshLayout);
        }
        // This is reached only after a break. For example, if fl_foreground_confetti_container is
        // missing, compose_view and the background container were already found, id holds the
        // foreground id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
