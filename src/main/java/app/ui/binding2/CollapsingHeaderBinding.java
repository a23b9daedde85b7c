/*
 * Holds typed references to a collapsing-header screen rooted at a NestedCoordinatorLayout: the
 * collapsing toolbar, recycler view, back button image and swipe-refresh layout. bind is the only
 * factory. It checks five required children in a fixed order through nested ifs and turns the
 * first missing one into a NullPointerException that carries its resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollapsingHeaderBinding implements ViewBinding {
    private final NestedCoordinatorLayout rootView;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final DelegatedRecyclerView recyclerView;

    public final ImageView backButton;

    public final SwipeRefreshLayout refreshLayout;

    private CollapsingHeaderBinding(NestedCoordinatorLayout rootView, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, DelegatedRecyclerView recyclerView,
            ImageView backButton, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
    }

    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    public static CollapsingHeaderBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // The lookup order is app_bar, ctl_container, drv_container, iv_back, srl_loader. A later
        // view is searched only once all earlier ones were found, so only the first absent id is
        // ever reported.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                id = R.id.ctl_container;
                CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
                if (collapsingToolbar != null) {
                    id = R.id.drv_container;
                    DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.iv_back;
                        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (backButton != null) {
                            id = R.id.srl_loader;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (refreshLayout != null) {
                                // The root cast requires a NestedCoordinatorLayout. A root of
                                // another type throws ClassCastException here even though every
                                // child was found.
                                return new CollapsingHeaderBinding((NestedCoordinatorLayout) rootView, appBar, collapsingToolbar, recyclerView, backButton, refreshLayout);
                            }
                        }
                    }
                }
            }
            // This is reached only from a failed lookup, because success returns above. For
            // example, if iv_back is absent, id is R.id.iv_back when control arrives here.
            break missingId;
        }
        // getResourceName converts the int id into its qualified resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
