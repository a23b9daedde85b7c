/*
 * Binds a FrameLayout-rooted offer pager layout. bind checks fourteen child views in a fixed order
 * and breaks to a single throw that names the first one missing. When all are found it casts the
 * root and builds a holder exposing nine of them. Several ids carry a pager prefix, so this
 * binding does not match the plainer layouts bound elsewhere in this package. Callers inflate the
 * layout themselves, since only bind is provided.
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

public final class OfferPagerBinding implements ViewBinding {
    private final FrameLayout rootView;
    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Filled from the end_image view.
     */
    @NonNull
    public final ImageView trailingImage;
    /**
     * Filled from the leading_image view.
     */
    @NonNull
    public final ImageView firstImage;
    /**
     * Filled from the second_image view.
     */
    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final OfferDelegatedRecyclerView offersList;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout topLayout;
    /**
     * Filled from bottom_layout. In the header offer binding, the field with this name comes from
     * error_layout instead.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Receives the root and fourteen found views in lookup order. headerLayout, list_container,
     * the empty container, the scroll view and the shimmer are not kept as fields.
     */
    private OfferPagerBinding(@NonNull final FrameLayout rootView, @NonNull final OfferDelegatedRecyclerView offersList, @NonNull final FrameLayout headerLayout, @NonNull final FrameLayout progressContainer, @NonNull final ImageView other2, @NonNull final ImageView other3, @NonNull final ImageView other4, @NonNull final LinearLayout topLayout, @NonNull final LinearLayout bottomLayout, @NonNull final LinearLayout other, @NonNull final LinearLayout other5, @NonNull final NestedScrollView other6, @NonNull final ShimmerFrameLayout shimmer, @NonNull final SwipeRefreshLayout swipeRefresh, @NonNull final TextView messageText) {
        this.rootView = rootView;

        this.offersList = offersList;
        this.progressContainer = progressContainer;
        // other2, other3 and other4 arrive in the order leading_image, second_image, end_image,
        // which is the order in which bind looks them up.
        this.firstImage = other2;
        this.secondImage = other3;
        this.trailingImage = other4;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.swipeRefresh = swipeRefresh;
        this.messageText = messageText;
    }

    @NonNull
    public static OfferPagerBinding bind(@NonNull final View rootView) {
        int id;
        // If, say, the first eight lookups succeed but list_container is absent, id equals
        // list_container when the break lands, and the exception names it.
        missingId: {
            // Lookups mix pager-prefixed ids (offers list, empty container, scroll view, shimmer)
            // with shared names such as header_layout, progress_container, list_container and
            // swipe_refresh. Renaming either kind in the layout makes bind throw.
            id = R.id.pager_offers_list;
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

            id = R.id.second_image;
            final ImageView other3 = ViewBindings.findChildViewById(rootView, id);
            if (other3 == null)
                break missingId;

            id = R.id.end_image;
            final ImageView other4 = ViewBindings.findChildViewById(rootView, id);
            if (other4 == null)
                break missingId;

            id = R.id.top_layout;
            final LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null)
                break missingId;

            id = R.id.bottom_layout;
            final LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null)
                break missingId;

            id = R.id.list_container;
            final LinearLayout other = ViewBindings.findChildViewById(rootView, id);
            if (other == null)
                break missingId;

            id = R.id.pager_empty_container;
            final LinearLayout other5 = ViewBindings.findChildViewById(rootView, id);
            if (other5 == null)
                break missingId;

            id = R.id.pager_scroll_view;
            final NestedScrollView other6 = ViewBindings.findChildViewById(rootView, id);
            if (other6 == null)
                break missingId;

            id = R.id.pager_shimmer;
            final ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null)
                break missingId;

            id = R.id.swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            id = R.id.message_text;
            final TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null)
                break missingId;

            // The FrameLayout cast comes last, so a wrong root type surfaces only after every
            // child lookup has passed.
            return new OfferPagerBinding((FrameLayout) rootView, offersList, headerLayout, progressContainer, other2, other3, other4, topLayout, bottomLayout, other, other5, other6, shimmer, swipeRefresh, messageText);
        }

        // Only a break reaches this line. The text is the fixed prefix plus the failing id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
