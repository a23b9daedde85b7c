/*
 * Wraps the item_stock_category layout, whose root is a single TextView that serves as both the
 * root and the text field. inflate builds the view and attaches it only when asked. bind
 * null-checks and casts the view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

public final class StockCategoryItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    /**
     * bind passes the same TextView for both parameters.
     */
    private StockCategoryItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StockCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and addView attaches the view only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_stock_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockCategoryItemBinding bind(@NonNull View rootView) {
        // This gives a named NullPointerException for a null argument despite @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException. No children are looked up, so
        // there is no missing-view path.
        TextView text = (TextView) rootView;

        return new StockCategoryItemBinding((TextView) rootView, text);
    }
}
