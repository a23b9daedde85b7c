/*
 * Binds a FrameLayout-rooted offer list layout that has list, progress, empty, error, scroll,
 * shimmer and refresh views. bind requires nine child views in a fixed order and throws naming the
 * first one missing. It then casts the root and builds a holder that exposes five of them. No
 * inflate helper is provided, so callers must inflate the layout themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class OfferListShimmerBinding implements ViewBinding {
    private final FrameLayout rootView;
    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public final OfferDelegatedRecyclerView offersList;
    @NonNull
    public final FrameLayout progressContainer;

    /**
     * Filled from the empty_image view.
     */
    @NonNull
    public final ImageView emptyImage;

    /**
     * Filled from the error_layout view.
     */
    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Receives the nine found views plus the root and keeps five. list_container, empty_container,
     * scroll_view and shimmer serve only as required-presence checks in bind.
     */
    private OfferListShimmerBinding(@NonNull final FrameLayout rootView, @NonNull final OfferDelegatedRecyclerView offersList, @NonNull final FrameLayout progressContainer, @NonNull final ImageView other2, @NonNull final LinearLayout errorLayout, @NonNull final LinearLayout other3, @NonNull final LinearLayout other5, @NonNull final NestedScrollView other, @NonNull final ShimmerFrameLayout shimmer, @NonNull final SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;

        this.offersList = offersList;
        this.progressContainer = progressContainer;
        // other2 carries the empty_image view found in bind.
        emptyImage = other2;
        this.errorLayout = errorLayout;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static OfferListShimmerBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup first stores its id, then breaks out on null. The throw below can then
        // report which of the nine views was absent, for example empty_image if only offers_list
        // and progress_container resolved.
        missingId: {
            id = R.id.offers_list;
            final OfferDelegatedRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
            if (offersList == null)
                break missingId;

            id = R.id.progress_container;
            final FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null)
                break missingId;

            id = R.id.empty_image;
            final ImageView other2 = ViewBindings.findChildViewById(rootView, id);
            if (other2 == null)
                break missingId;

            id = R.id.error_layout;
            final LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null)
                break missingId;

            id = R.id.list_container;
            final LinearLayout other3 = ViewBindings.findChildViewById(rootView, id);
            if (other3 == null)
                break missingId;

            id = R.id.empty_container;
            final LinearLayout other5 = ViewBindings.findChildViewById(rootView, id);
            if (other5 == null)
                break missingId;

            id = R.id.scroll_view;
            final NestedScrollView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null)
                break missingId;

            id = R.id.shimmer;
            final ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null)
                break missingId;

            id = R.id.swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            // The root cast happens here, after all nine lookups. With a non-FrameLayout root, a
            // ClassCastException is raised only when every child was found.
            return new OfferListShimmerBinding((FrameLayout) rootView, offersList, progressContainer, other2, errorLayout, other3, other5, other, shimmer, swipeRefresh);
        }

        // The message is the fixed prefix plus the full resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
