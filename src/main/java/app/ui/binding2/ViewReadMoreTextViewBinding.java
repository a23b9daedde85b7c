/*
 * Binds a read-more text block whose two TextViews are added directly into a caller's ViewGroup.
 * inflate attaches view_read_more_text_view to parent and binds against parent, so getRoot returns
 * that parent. bind needs tv_read_more and tv_read_more_text_body under the given view and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsario.learnandearn.R;

public final class ViewReadMoreTextViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView readMore;

    @NonNull
    public final TextView readMoreTextBody;

    /**
     * rootView is kept as a plain View, with no cast, so any container type works as the root.
     */
    private ViewReadMoreTextViewBinding(@NonNull View rootView, @NonNull TextView readMore,
            @NonNull TextView readMoreTextBody) {
        this.rootView = rootView;
        this.readMore = readMore;
        this.readMoreTextBody = readMoreTextBody;
    }

    @NonNull
    public static ViewReadMoreTextViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This throws a NullPointerException named "parent" before inflation when null is passed
        // despite @NonNull.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this overload attaches the inflated views to parent. Its return
        // value is ignored and parent is bound instead.
        inflater.inflate(R.layout.view_read_more_text_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewReadMoreTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup. For example, if tv_read_more is found but
            // tv_read_more_text_body is not, the message names tv_read_more_text_body.
            id = R.id.tv_read_more;
            TextView readMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.tv_read_more_text_body;
            TextView readMoreTextBody = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (readMoreTextBody == null) {
                break missingId;
            }

            return new ViewReadMoreTextViewBinding(rootView, readMore, readMoreTextBody);
        }
        // getResourceName yields the package:id/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same TextView as the public readMoreTextBody field.
     */
    @NonNull
    public TextView getTvReadMoreTextBody() { return readMoreTextBody; }

    /**
     * Holds the view passed to bind, which is the parent when the binding comes from inflate.
     */
    private final View rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
