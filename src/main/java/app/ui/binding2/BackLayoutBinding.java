/*
 * Holds typed references to the back-button layout, which is a FrameLayout root with an iv_back
 * ImageView inside it. inflate builds the view tree and passes it to bind. bind casts the root and
 * looks up the child, so both entry points give the same binding or fail the same way.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

public final class BackLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * bind passes the same FrameLayout as both rootView and rootLayout, so the two fields name one
     * view.
     */
    private BackLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params for root
        // without adding it yet. addView below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.xml_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackLayoutBinding bind(@NonNull View rootView) {
        // If the root is not a FrameLayout, this cast throws ClassCastException before any child
        // is looked up.
        FrameLayout rootLayout = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.iv_back;
            // The lookup searches the root's descendants. On a miss, id still holds iv_back, so
            // the exception below names that view.
            ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new BackLayoutBinding((FrameLayout) rootView, backButton, rootLayout);
        }
        // This line is reached only through the break. getResourceName turns the id that failed
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
