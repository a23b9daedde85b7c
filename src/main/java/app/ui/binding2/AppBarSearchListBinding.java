/*
 * Wraps an already inflated screen whose root is a NestedCoordinatorLayout, exposing its recycler
 * view, search toolbar and swipe-refresh layout. There is no inflate method here, so callers pass
 * an existing root to bind. bind looks up four children in a nested chain and throws, naming the
 * first id it does not find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.features.portfolio.views.SearchToolbarView;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarSearchListBinding implements ViewBinding {
    private final NestedCoordinatorLayout rootView;

    public final DelegatedRecyclerView recyclerView;

    public final SearchToolbarView searchToolbar;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private AppBarSearchListBinding(NestedCoordinatorLayout rootView, AppBarLayout appBar,
            DelegatedRecyclerView recyclerView, SearchToolbarView searchToolbar,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchToolbar = searchToolbar;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    public static AppBarSearchListBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // The lookups nest instead of breaking one by one. Each if runs the next lookup only when
        // the previous view was found, and any failure falls through to the break below with id
        // still holding the failed lookup.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.drv_container;
                DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.search_toolbar;
                    SearchToolbarView searchToolbar = (SearchToolbarView) ViewBindings.findChildViewById(rootView, id);
                    if (searchToolbar != null) {
                        id = R.id.srl_loader;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                            // Returning here is the only exit from the block that skips the break,
                            // so the code after the block runs only when a view is missing.
                            return new AppBarSearchListBinding((NestedCoordinatorLayout) rootView, appBar, recyclerView, searchToolbar, swipeRefreshLayout);
                        }
                    }
                }
            }
            // For example, if app_bar and drv_container are found but search_toolbar is absent,
            // control skips the inner ifs and arrives here with id equal to R.id.search_toolbar.
            // The thrown message then names that id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
