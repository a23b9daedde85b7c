/*
 * Holds typed references into a frame layout that contains one required button. bind checks the
 * tree for action_button and returns a holder whose root and contentContainer are the same
 * FrameLayout. inflate and inflateAndAttach build the layout first and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;

public final class ButtonFrameBinding implements ViewBinding {
    private final FrameLayout rootView;
    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same object as rootView, because bind passes the root frame for both arguments.
     */
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final Button actionButton;

    private ButtonFrameBinding(@NonNull final FrameLayout rootView, @NonNull final Button actionButton, @NonNull final FrameLayout contentContainer) {

        this.rootView = rootView;

        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ButtonFrameBinding bind(@NonNull final View rootView) {
        int id;
        // Every failed lookup breaks to the single throw below. Because id still holds the lookup
        // that failed, the message names the missing view.
        missingId: {
            id = R.id.action_button;
            final Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null)
                break missingId;

            // The cast comes only after the button is found. A root that is not a FrameLayout
            // therefore gives a ClassCastException only when action_button exists.
            final FrameLayout contentContainer = (FrameLayout) rootView;
            return new ButtonFrameBinding(contentContainer, actionButton, contentContainer);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @NonNull
    public static ButtonFrameBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. When attachToParent is true, parent must be non-null or
        // addView throws.
        final View root = inflater.inflate(R.layout.view_button_frame, parent, false);
        if (attachToParent)
            parent.addView(root);

        return ButtonFrameBinding.bind(root);
    }

    @NonNull
    public static ButtonFrameBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflateAndAttach(inflater, parent, attachToParent);
    }

    /**
     * Returns actionButton under another name.
     */
    @NonNull
    public Button getBCta() {
        return actionButton;
    }
}
