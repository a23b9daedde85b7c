/*
 * Binds the activity_web_view layout, a CoordinatorLayout root that wraps a swipe-refresh layout
 * and a WebView. inflate creates the layout and optionally attaches it. bind requires both
 * children and throws with the resource name of the first missing id. The root is exposed both
 * through getRoot() and as contentLayout.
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

public final class WebViewBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout contentLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final WebView webView;

    private WebViewBinding(CoordinatorLayout rootView, CoordinatorLayout contentLayout,
            SwipeRefreshLayout refreshLayout, WebView webView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    /** The swipe refresh layout around the web view (srl_webview). */
    public SwipeRefreshLayout getSrlWebview() {
        return refreshLayout;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut for a full-screen layout: the parent is null, so nothing is attached.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CoordinatorLayout before any lookup, so a root of another type throws
     * ClassCastException even if both children are present.
     */
    public static WebViewBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

        int id;
        // srl_webview is looked up before wv_webview. For example, if the refresh layout is
        // present and the web view is absent, id is R.id.wv_webview at the break and that name is
        // reported.
        missingId: {
            id = R.id.srl_webview;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.wv_webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // contentLayout fills both root parameters, so rootView and contentLayout point to the
            // same view.
            return new WebViewBinding(contentLayout, contentLayout, refreshLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
