/*
 * Binds an already-built list screen with a NestedCoordinatorLayout root. The root contains an app
 * bar, a collapsing toolbar, a DelegatedRecyclerView, a back ImageView, a toolbar LinearLayout and
 * a SwipeRefreshLayout. bind looks up six children in a fixed order and casts the root partway
 * through, throwing with the resource name of the first child it cannot find. The fields expose
 * the root, the list, the back button, the toolbar container and the loader.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.home.views.NestedCoordinatorLayout;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final NestedCoordinatorLayout rootView;

    @NonNull
    public final DelegatedRecyclerView container;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final SwipeRefreshLayout loader;

    /**
     * bind passes the same NestedCoordinatorLayout as both rootView and rootLayout.
     */
    private ListScreenBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout ctl,
            @NonNull DelegatedRecyclerView container, @NonNull ImageView backButton,
            @NonNull LinearLayout toolbarContainer, @NonNull NestedCoordinatorLayout rootLayout,
            @NonNull SwipeRefreshLayout loader) {
        this.rootView = rootView;
        this.container = container;
        this.backButton = backButton;
        this.toolbarContainer = toolbarContainer;
        this.loader = loader;
    }

    @NonNull
    public NestedCoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it names the child that was missing.
        // For example, if app_bar is found but ctl is not, the message names ctl.
        int id;
        missingId: {
            id = R.id.app_bar;
            // app_bar and ctl must both exist for bind to succeed, even though neither is kept in
            // a public field.
            AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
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

            id = R.id.ll_toolbar_container;
            // Like every lookup here, this runs from rootView, so the toolbar container need not
            // be inside the collapsing toolbar.
            LinearLayout toolbarContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // The root cast sits between two lookups. A root of the wrong type throws
            // ClassCastException after ll_toolbar_container is found but before srl_loader is
            // checked.
            NestedCoordinatorLayout rootLayout = (NestedCoordinatorLayout) rootView;

            id = R.id.srl_loader;
            SwipeRefreshLayout loader = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            return new ListScreenBinding((NestedCoordinatorLayout) rootView, appBar, ctl, container,
                    backButton, toolbarContainer, rootLayout, loader);
        }
        // getResourceName turns the missing id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
