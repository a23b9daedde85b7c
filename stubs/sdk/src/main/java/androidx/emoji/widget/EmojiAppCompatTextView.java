// Stand-in for the outside library androidx.emoji (androidx.emoji:emoji-appcompat), which no
// registry serves. AppCompatTextView (appcompat 1.7) already lets emoji2's EmojiCompat process its
// text, so this only gives layouts and bindings the class name they use.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiAppCompatTextView extends AppCompatTextView {
    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
