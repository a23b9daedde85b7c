/*
 * Binds an activity layout whose root is a CoordinatorLayout holding a swipe-refresh layout around
 * a WebView. The one-argument inflate builds it with no parent, for use as a whole screen. bind
 * requires both children and throws with the resource name of the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaidLinkBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    private PlaidLinkBinding(CoordinatorLayout rootView, CoordinatorLayout contentRoot,
            SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with attachToParent false, so the inflated view gets no parent layout
     * params and is never added to anything.
     */
    public static PlaidLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlaidLinkBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_plaid_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CoordinatorLayout before any lookup, so a root of another type throws
     * ClassCastException even when both children exist.
     */
    public static PlaidLinkBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        CoordinatorLayout contentRoot = (CoordinatorLayout) rootView;
        int id;
        missingId: {
            // srl_webview is checked before wv_webview, which fixes the order in which a missing
            // view is reported.
            id = R.id.srl_webview;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.wv_webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // contentRoot fills both root parameters, and the constructor keeps it only as
            // rootView.
            return new PlaidLinkBinding(contentRoot, contentRoot, swipeRefreshLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
