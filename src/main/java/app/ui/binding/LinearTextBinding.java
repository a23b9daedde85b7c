/*
 * Binds a LinearLayout item holding one text view. bind casts the root and requires item_text
 * below it. inflate forwards to inflateAndAttach, which inflates item_linear_text and then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

public final class LinearTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same instance as rootView.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView titleText;
    /**
     * Returns titleText under another name.
     */
    public TextView getTvCopy() { return titleText; }

    private LinearTextBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout other, @NonNull final TextView titleText) {

        this.rootView = rootView;

        this.content = other;
        this.titleText = titleText;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Because this cast comes before the lookup, a root of another type throws
            // ClassCastException instead of the missing-view NullPointerException.
            final LinearLayout other = (LinearLayout) rootView;
            id = R.id.item_text;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null)
                break missingId;

            // The root is passed twice, once as rootView and once as content.
            return new LinearTextBinding(other, other, titleText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    public static LinearTextBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) { return inflateAndAttach(inflater, parent, attachToParent); }

    @NonNull
    public static LinearTextBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated layout itself. If attachToParent
        // is true, a null parent throws on addView.
        final View root = inflater.inflate(R.layout.item_linear_text, parent, false);
        if (attachToParent)
            parent.addView(root);

        return LinearTextBinding.bind(root);
    }
}
