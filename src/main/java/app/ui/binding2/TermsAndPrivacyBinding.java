/*
 * Binds the inflated_terms_and_privacy layout, a single TextView that serves as both the root and
 * termsView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;

public final class TermsAndPrivacyBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView termsView;

    private TermsAndPrivacyBinding(TextView rootView, TextView termsView) {
        this.rootView = rootView;
        this.termsView = termsView;
    }

    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the TextView receives no parent layout params and is attached
     * to nothing.
     */
    public static TermsAndPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TermsAndPrivacyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inflated_terms_and_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TermsAndPrivacyBinding bind(View rootView) {
        // This null check is the only validation. A root that is not a TextView throws
        // ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView termsView = (TextView) rootView;

        return new TermsAndPrivacyBinding((TextView) rootView, termsView);
    }
}
