/*
 * Binds an already-built message screen: a ConstraintLayout root with a back ImageView, a message
 * TextView and a title TextView. bind finds iv_back, casts the root, then finds tv_message and
 * tv_title. It throws a NullPointerException naming the first child that is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;

public final class MessageBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView message;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView title;

    /**
     * Holds the same ConstraintLayout as rootLayout, and getRoot returns it.
     */
    private final ConstraintLayout root;

    private MessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView message,
            @NonNull TextView title) {
      this.root = rootView;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static MessageBinding bind(@NonNull View view) {
        // id is assigned before each lookup, so after a break it holds the missing child. For
        // example, if iv_back and tv_message are found but tv_title is not, the message names
        // tv_title.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            // The root cast runs only after iv_back is found. A wrong root type then throws
            // ClassCastException before tv_message is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = R.id.tv_message;
            TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // bind passes the same view as both rootView and rootLayout.
            return new MessageBinding((ConstraintLayout) view, backButton, rootLayout, message, title);
        }
        // This path is reached only by a break. getResourceName yields the package:id/name of the
        // id that failed.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }
}
