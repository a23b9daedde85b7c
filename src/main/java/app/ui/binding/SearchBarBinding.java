/*
 * Binds a search bar whose views are inflated directly into a caller-supplied parent. inflate adds
 * the search bar layout to that parent and then runs bind on the parent itself. bind requires
 * seven child views and throws naming the first one missing. The resulting holder's root is the
 * parent, not a view created by this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.telletix.R;

public final class SearchBarBinding implements ViewBinding {
    /**
     * Typed as plain View because inflate binds to whatever parent it was given, and bind never
     * casts it.
     */
    private final View rootView;
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FrameLayout primaryContainer;
    @NonNull
    public final FrameLayout secondaryContainer;

    /**
     * Receives seven found views and keeps four. The three icon views are checked in bind but have
     * no field here.
     */
    private SearchBarBinding(@NonNull final View rootView, @NonNull final EditText searchInput, @NonNull final FrameLayout primaryContainer, @NonNull final FrameLayout secondaryContainer, @NonNull final ImageView other, @NonNull final ImageView primary, @NonNull final ImageView secondary, @NonNull final LinearLayout toolbarLayout) {

        this.rootView = rootView;

        this.searchInput = searchInput;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order: input, the two containers, the three icons, then
            // toolbar_layout. id always ends up holding the first one that is absent.
            id = R.id.search_input;
            final EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null)
                break missingId;

            id = R.id.primary_container;
            final FrameLayout primaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (primaryContainer == null)
                break missingId;

            id = R.id.secondary_container;
            final FrameLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null)
                break missingId;

            id = R.id.other_icon;
            final ImageView other = ViewBindings.findChildViewById(rootView, id);
            if (other == null)
                break missingId;

            id = R.id.primary_icon;
            final ImageView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null)
                break missingId;

            id = R.id.secondary_icon;
            final ImageView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null)
                break missingId;

            id = R.id.toolbar_layout;
            final LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null)
                break missingId;

            // rootView is stored as given, with no cast, so any View that contains the seven ids
            // can be bound.
            return new SearchBarBinding(rootView, searchInput, primaryContainer, secondaryContainer, other, primary, secondary, toolbarLayout);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }


    /**
     * Unlike the other bindings here, there is no attachToParent flag. The layout is always added
     * to parent.
     */
    @NonNull
    public static SearchBarBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        // Rejects a null parent up front with a NullPointerException carrying the message
        // "parent", before inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent because parent is non-null.
        // Calling this twice on one parent adds a second copy of every id.
        inflater.inflate(R.layout.view_search_bar, parent);
        // Binds against parent, so getRoot returns the caller's ViewGroup rather than the inflated
        // layout.
        return SearchBarBinding.bind(parent);
    }
}
