// Stand-in for the outside library androidx.emoji (androidx.emoji:emoji), which no registry serves
// (and emoji2's EmojiTextView, in emoji2-views, isn't served either): a TextView that lets the
// app's EmojiCompat (emoji2) process its text through emoji2's EmojiTextViewHelper.
package androidx.emoji.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiTextView extends TextView {
    private EmojiTextViewHelper emojiTextViewHelper;

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getEmojiTextViewHelper().updateTransformationMethod();
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getEmojiTextViewHelper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getEmojiTextViewHelper().setAllCaps(allCaps);
    }

    // TextView's constructor calls setFilters and setAllCaps before this class's fields are set.
    // While the app has not set up EmojiCompat, the helper leaves the text as it is.
    private EmojiTextViewHelper getEmojiTextViewHelper() {
        if (emojiTextViewHelper == null) {
            emojiTextViewHelper = new EmojiTextViewHelper(this, false);
        }
        return emojiTextViewHelper;
    }
}
