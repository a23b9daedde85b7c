/*
 * Binds the item_action_header layout, whose root is a LinearLayout, to a holder that exposes its
 * action button and title text. inflate creates the view and passes it to bind, which requires
 * both children and throws naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsario.learnandearn.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final TextView titleText;

    private ActionHeaderBinding(LinearLayout rootView, MaterialButton actionButton,
            TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only provides layout params while inflating. The view is added to the parent
     * afterwards, and only when attachToParent is true.
     */
    public static ActionHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_action_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionHeaderBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // btn_action is checked before tv_title, so when both are absent the error names
        // btn_action.
        missingId: {
            id = R.id.btn_action;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other type throws
            // ClassCastException even after both children were found.
            return new ActionHeaderBinding((LinearLayout) rootView, actionButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
