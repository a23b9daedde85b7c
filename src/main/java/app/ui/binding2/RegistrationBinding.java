/*
 * Binds the registration activity layout, a SwipeRefreshLayout root that must contain a
 * content_frame FrameLayout. bind checks that the frame exists and throws with its resource name
 * if it does not. It then exposes the root both through getRoot() and as refreshLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegistrationBinding implements ViewBinding {
    private final SwipeRefreshLayout rootView;

    public final SwipeRefreshLayout refreshLayout;

    private RegistrationBinding(SwipeRefreshLayout rootView, FrameLayout frameLayout,
            SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * A convenience form for a top-level screen: it uses no parent and attaches nothing.
     */
    public static RegistrationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_registration_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegistrationBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        missingId: {
            // content_frame is the only required child, and its absence is reported by name.
            id = R.id.content_frame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // The refresh layout is the root, obtained by a cast rather than a lookup. A root of
            // another type throws ClassCastException here, after the frame check has passed.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new RegistrationBinding((SwipeRefreshLayout) rootView, frameLayout, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
