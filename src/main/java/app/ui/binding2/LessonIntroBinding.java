/*
 * Binds a view_lesson_intro layout that is inflated directly into a caller-supplied parent, so
 * that parent becomes the binding's root. bind needs the hint text and the emoji-capable hint
 * title somewhere below that root. If either is absent it throws, naming the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.emoji.widget.EmojiAppCompatTextView;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LessonIntroBinding implements ViewBinding {
    public final TextView hintText;

    public final EmojiAppCompatTextView hintTitle;

    private LessonIntroBinding(View rootView, TextView hintText, EmojiAppCompatTextView hintTitle) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.hintTitle = hintTitle;
    }

    /**
     * The parent is mandatory because the two-argument inflate attaches the inflated views to it.
     * bind then searches the parent itself, not a separate inflated root, so getRoot() returns the
     * container that was passed in.
     */
    public static LessonIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_lesson_intro, parent);
        return bind(parent);
    }

    public static LessonIntroBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // tv_hint_text is checked before tv_hint_title, so when both are absent only the hint text
        // id is reported.
        missingId: {
            id = R.id.tv_hint_text;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tv_hint_title;
            EmojiAppCompatTextView hintTitle = (EmojiAppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTitle == null) {
                break missingId;
            }

            // rootView is kept as given with no cast, so any View type that contains both children
            // is accepted as the root.
            return new LessonIntroBinding(rootView, hintText, hintTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
}
