/*
 * Binds a ConstraintLayout item that holds an image container, an image and a label. bind casts
 * the root, then requires all three children and throws with the first missing one's resource
 * name. The inflate methods create item_constraint and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

public final class ConstraintItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same object as the root, because bind passes the cast root twice.
     */
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final TextView labelText;
    /**
     * Returns labelText under another name.
     */
    public TextView getTvCopyWithMore() { return labelText; }

    /**
     * Receives the item_image view from bind, but only imageContainer and labelText are kept as
     * child fields.
     */
    private ConstraintItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout other, @NonNull final FrameLayout imageContainer, @NonNull final ImageView other2, @NonNull final TextView labelText) {

        this.rootView = rootView;

        this.content = other;
        this.imageContainer = imageContainer;
        this.labelText = labelText;
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException even if every child is present.
            final ConstraintLayout other = (ConstraintLayout) rootView;
            id = R.id.image_container;
            final FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null)
                break missingId;

            // Example: if image_container resolves but item_image does not, id now holds
            // item_image and the thrown message names that resource.
            id = R.id.item_image;
            final ImageView other2 = ViewBindings.findChildViewById(rootView, id);
            if (other2 == null)
                break missingId;

            id = R.id.label_text;
            final TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null)
                break missingId;

            return new ConstraintItemBinding(other, other, imageContainer, other2, labelText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    public static ConstraintItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) { return inflateAndAttach(inflater, parent, attachToParent); }

    @NonNull
    public static ConstraintItemBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind always gets the item's own root rather than the parent.
        // Attachment, if asked for, happens afterward through addView and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_constraint, parent, false);
        if (attachToParent)
            parent.addView(root);

        return ConstraintItemBinding.bind(root);
    }
}
