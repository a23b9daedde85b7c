/*
 * Binds a FrameLayout-rooted offer list layout. bind looks up thirteen child views in a fixed
 * order and stops at the first one that is absent, throwing with that view's resource name. Only
 * after every lookup succeeds does it cast the root and build the holder. No inflate helper is
 * provided, so callers must inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class OfferListHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Filled from the trailing_image view.
     */
    @NonNull
    public final ImageView trailingImage;
    /**
     * Filled from the leading_image view.
     */
    @NonNull
    public final ImageView leadingImage;

    @NonNull
    public final OfferDelegatedRecyclerView offersList;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Filled from top_layout.
     */
    @NonNull
    public final LinearLayout topLayout;
    /**
     * Filled from the error_layout view, not from a view id named bottom.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Receives all thirteen found views plus the root, but assigns fields for only eight of them.
     * The rest matter only as presence checks in bind.
     */
    private OfferListHeaderBinding(@NonNull final FrameLayout rootView, @NonNull final OfferDelegatedRecyclerView offersList, @NonNull final FrameLayout headerLayout, @NonNull final FrameLayout progressContainer, @NonNull final ImageView other2, @NonNull final ImageView other3, @NonNull final LinearLayout topLayout, @NonNull final LinearLayout bottomLayout, @NonNull final LinearLayout other, @NonNull final LinearLayout other4, @NonNull final NestedScrollView other5, @NonNull final ShimmerFrameLayout shimmer, @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final TextView titleText) {
        this.rootView = rootView;

        this.offersList = offersList;
        this.progressContainer = progressContainer;
        // other2 is the leading_image view and other3 is the trailing_image view, in the same
        // order as their lookups in bind.
        this.leadingImage = other2;
        this.trailingImage = other3;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }

    @NonNull
    public static OfferListHeaderBinding bind(@NonNull final View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names exactly the view that was
        // null. For example, if everything through top_layout resolves but error_layout does not,
        // the exception names error_layout.
        missingId: {
            id = R.id.header_offers_list;
            final OfferDelegatedRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
            if (offersList == null)
                break missingId;

            id = R.id.header_layout;
            final FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null)
                break missingId;

            id = R.id.progress_container;
            final FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null)
                break missingId;

            id = R.id.leading_image;
            final ImageView other2 = ViewBindings.findChildViewById(rootView, id);
            if (other2 == null)
                break missingId;

            id = R.id.trailing_image;
            final ImageView other3 = ViewBindings.findChildViewById(rootView, id);
            if (other3 == null)
                break missingId;

            id = R.id.top_layout;
            final LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null)
                break missingId;

            id = R.id.error_layout;
            final LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null)
                break missingId;

            // Each of the next four lookups must also succeed for bind to return. Removing any of
            // these ids from the layout makes binding throw.
            id = R.id.list_container;
            final LinearLayout other = ViewBindings.findChildViewById(rootView, id);
            if (other == null)
                break missingId;

            id = R.id.empty_container;
            final LinearLayout other4 = ViewBindings.findChildViewById(rootView, id);
            if (other4 == null)
                break missingId;

            id = R.id.scroll_view;
            final NestedScrollView other5 = ViewBindings.findChildViewById(rootView, id);
            if (other5 == null)
                break missingId;

            id = R.id.shimmer;
            final ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null)
                break missingId;

            id = R.id.swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            id = R.id.title_text;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null)
                break missingId;

            // The FrameLayout cast runs only after every lookup succeeds. A wrong root type
            // therefore appears as a ClassCastException here, never ahead of a missing-view error.
            return new OfferListHeaderBinding((FrameLayout) rootView, offersList, headerLayout, progressContainer, other2, other3, topLayout, bottomLayout, other, other4, other5, shimmer, swipeRefresh, titleText);
        }

        // Reached only through a break. The message joins the fixed prefix with the full
        // package:type/entry name of the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
