/*
 * Binds the item_read_more_text layout, whose root is a ReadMoreTextView and also its only exposed
 * view. rootView, readMoreText and getViewReadMore() all refer to it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.views.ReadMoreTextView;

import androidx.viewbinding.ViewBinding;

public final class ReadMoreTextBinding implements ViewBinding {
    private final ReadMoreTextView rootView;

    public final ReadMoreTextView readMoreText;

    public ReadMoreTextView getViewReadMore() { return readMoreText; }

    private ReadMoreTextBinding(ReadMoreTextView rootView,
            ReadMoreTextView readMoreText) {
        this.rootView = rootView;
        this.readMoreText = readMoreText;
    }

    public ReadMoreTextView getRoot() {
        return rootView;
    }

    /**
     * The parent is passed only for layout params, and the view is added to it only when
     * attachToParent is true. bind then wraps the inflated root.
     */
    public static ReadMoreTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_read_more_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadMoreTextBinding bind(View rootView) {
        // Null is rejected explicitly because nothing else dereferences the root before the cast.
        // A non-ReadMoreTextView root throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ReadMoreTextView readMoreText = (ReadMoreTextView) rootView;

        return new ReadMoreTextBinding((ReadMoreTextView) rootView, readMoreText);
    }
}
