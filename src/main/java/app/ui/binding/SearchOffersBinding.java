/*
 * Binds a LinearLayout-rooted search screen with a search header bar, an offers list, a scroll
 * view and a refresh wrapper. bind checks four child views in a fixed order and throws naming the
 * first one absent. The root is reused as contentLayout. No inflate helper is provided, so callers
 * must inflate the layout themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;
import com.atm.sdk.shared.ui.views.search_bars.SearchHeaderBar;

public final class SearchOffersBinding implements ViewBinding {
    private final LinearLayout rootView;
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final OfferDelegatedRecyclerView offersList;
    @NonNull
    public final SearchHeaderBar searchBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * other4 is the search_scroll_view view, which is required by bind but not kept in a field.
     */
    private SearchOffersBinding(@NonNull final LinearLayout rootView, @NonNull final OfferDelegatedRecyclerView offersList, @NonNull final LinearLayout other, @NonNull final NestedScrollView other4, @NonNull final SearchHeaderBar searchBar, @NonNull final SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;

        this.offersList = offersList;
        this.contentLayout = other;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static SearchOffersBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // This first lookup runs before the root cast. If search_offers_list is missing, the
            // NullPointerException below wins over any cast error.
            id = R.id.search_offers_list;
            final OfferDelegatedRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
            if (offersList == null)
                break missingId;

            // Casting here, after the first lookup, means a non-LinearLayout root that does
            // contain search_offers_list fails with ClassCastException.
            final LinearLayout root = (LinearLayout) rootView;
            id = R.id.search_scroll_view;
            final NestedScrollView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null)
                break missingId;

            id = R.id.search_bar;
            final SearchHeaderBar searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null)
                break missingId;

            id = R.id.swipe_refresh;
            final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null)
                break missingId;

            // root fills both rootView and contentLayout.
            return new SearchOffersBinding(root, offersList, root, other, searchBar, swipeRefresh);
        }

        // The message is the fixed prefix plus the full resource name of whichever of the four ids
        // was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

}
