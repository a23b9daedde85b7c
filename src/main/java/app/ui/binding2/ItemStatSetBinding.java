/*
 * Wraps the item_stat_set layout, whose root is a LinearLayout exposed both by getRoot and as the
 * layout field. inflate creates the view, attaching it only on request, and bind null-checks and
 * casts it. No children are looked up, so there is no missing-view path.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

public final class ItemStatSetBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    /**
     * bind passes the same LinearLayout for both parameters.
     */
    private ItemStatSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params here, and addView attaches the view only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_stat_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatSetBinding bind(@NonNull View rootView) {
        // This gives a NullPointerException named "rootView" for a null argument, regardless of
        // @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout layout = (LinearLayout) rootView;

        return new ItemStatSetBinding((LinearLayout) rootView, layout);
    }
}
