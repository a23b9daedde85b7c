/*
 * Binds a search toolbar whose views are placed directly into a caller's ViewGroup: a search
 * EditText, back and search ImageViews, and a cancel TextView. inflate adds the layout's contents
 * to parent and then binds against parent, so the binding's root is the parent itself, not a view
 * from the layout. bind also accepts any View whose descendants carry the four ids, and it stops
 * at the first id that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsario.learnandearn.R;

public final class SearchToolbarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final EditText searchField;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView cancelButton;

    /**
     * rootView is stored as any View, with no cast, so the root can be of whatever type the caller
     * passes.
     */
    private SearchToolbarBinding(@NonNull View rootView, @NonNull EditText searchField,
            @NonNull ImageView backButton, @NonNull ImageView searchIcon,
            @NonNull TextView cancelButton) {
        this.rootView = rootView;
        this.searchField = searchField;
        this.backButton = backButton;
        this.searchIcon = searchIcon;
        this.cancelButton = cancelButton;
    }

    /**
     * parent is required because the two-argument inflate attaches the layout to it, and parent
     * then becomes the binding's root.
     */
    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This explicit check throws a NullPointerException named "parent" before inflation, even
        // if @NonNull is ignored.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the inflated views to parent. The
        // returned view is not used; parent is bound directly.
        inflater.inflate(R.layout.view_search_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. For example, if et_search is found but iv_back is
        // missing, the exception names iv_back.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText searchField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchField == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView searchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancelButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new SearchToolbarBinding(rootView, searchField, backButton, searchIcon,
                    cancelButton);
        }
        // getResourceName turns the failing id into its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Holds the view that bind received, which is the parent when the binding comes from inflate.
     */
    private final View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
