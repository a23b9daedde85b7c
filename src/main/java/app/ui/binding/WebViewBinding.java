/*
 * Binds a CoordinatorLayout-rooted web screen made of a refresh layout and a WebView. bind casts
 * the root, then requires web_swipe_refresh and web_view in that order, throwing with the resource
 * name of the first one missing. The inflate helpers build fragment_web_view and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

public final class WebViewBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final CoordinatorLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final WebView webView;

    /**
     * All four arguments are stored, and other is the same instance as rootView.
     */
    private WebViewBinding(@NonNull final CoordinatorLayout rootView, @NonNull final CoordinatorLayout other, @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final WebView webView) {

        this.rootView = rootView;

        this.contentLayout = other;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    /** The swipe refresh layout around the web view (srl_webview). */
    @NonNull
    public SwipeRefreshLayout getSrlWebview() {
        return swipeRefresh;
    }

    @NonNull
    public static WebViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookups. A root of another type fails with
            // ClassCastException even if both children are present.
            final CoordinatorLayout other = (CoordinatorLayout) rootView;
            id = R.id.web_swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            // Reached only when web_swipe_refresh was found. If web_view is then absent, id holds
            // web_view and the exception names it.
            id = R.id.web_view;
            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null)
                break missingId;

            return new WebViewBinding(other, other, swipeRefresh, webView);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    /**
     * Uses a null parent and no attach. The caller must place the returned root in a container.
     */
    @NonNull
    public static WebViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return WebViewBinding.inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root. Attachment, when requested,
        // goes through addView and needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent)
            parent.addView(root);

        return WebViewBinding.bind(root);
    }
}
