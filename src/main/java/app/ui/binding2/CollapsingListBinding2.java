/*
 * Binds an already-built screen whose root is a NestedCoordinatorLayout holding an app bar, a
 * collapsing toolbar, a DelegatedRecyclerView, a back ImageView and a SwipeRefreshLayout. There is
 * no inflate here, so callers must hand bind a finished view tree. bind looks up the children in a
 * fixed order and stops at the first one that is absent, throwing an exception that carries that
 * id's resource name. The root is cast only after every lookup has succeeded.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingListBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final DelegatedRecyclerView container;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SwipeRefreshLayout loader;

    private CollapsingListBinding2(@NonNull NestedCoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull DelegatedRecyclerView container, @NonNull ImageView backButton,
            @NonNull SwipeRefreshLayout loader) {
        this.rootView = rootView;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.backButton = backButton;
        this.loader = loader;
    }

    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollapsingListBinding2 bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds exactly the id that was
        // not found. For example, if app_bar and ctl_container resolve but drv_container does not,
        // the message names drv_container.
        int id;
        missingId: {
            id = R.id.app_bar;
            // app_bar must be present for bind to succeed, even though no public field exposes it.
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.ctl_container;
            // Every lookup runs from rootView, so these views only need to lie somewhere under the
            // root, not inside the app bar.
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.drv_container;
            DelegatedRecyclerView container = (DelegatedRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.srl_loader;
            SwipeRefreshLayout loader = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // rootView is cast only here, so a root of the wrong type throws ClassCastException
            // after all five children have been found.
            return new CollapsingListBinding2((NestedCoordinatorLayout) rootView, appBar,
                    collapsingToolbar, container, backButton, loader);
        }
        // getResourceName gives the package-qualified name, of the form package:id/name, which is
        // appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
