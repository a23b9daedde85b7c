/*
 * Gives typed access to the views of the item_account_stength_banner layout. inflate builds the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up each required
 * child by id and fails fast, naming the first child it cannot find. The root also serves as
 * containerLayout, so getRoot() and containerLayout refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountStrengthBannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout containerLayout;

    public final Guideline progressGuideline;

    public final TextView progressCopyText;

    private AccountStrengthBannerBinding(ConstraintLayout rootView,
            ConstraintLayout containerLayout,
            ConstraintLayout progressContainer, CardView progressHolder,
            Guideline progressGuideline, ImageView flagImage,
            TextView headerText, TextView progressCopyText,
            View progressView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.progressGuideline = progressGuideline;
        this.progressCopyText = progressCopyText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params during inflation, and the view is added to it
     * afterwards only when attachToParent is true. A null parent combined with attachToParent true
     * throws NullPointerException at addView.
     */
    public static AccountStrengthBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_stength_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the first statement casts it. Any other type
     * throws ClassCastException before a single child is looked up.
     */
    public static AccountStrengthBannerBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the missing view.
        // For example, if tv_header is absent, the four earlier lookups succeed, id is
        // R.id.tv_header, and the message names that entry.
        missingId: {
            id = R.id.cl_progress_container;
            ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.cv_progress_holder;
            CardView progressHolder = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (progressHolder == null) {
                break missingId;
            }

            id = R.id.guideline_progress;
            Guideline progressGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (progressGuideline == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView flagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flagImage == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.tv_progress_copy;
            TextView progressCopyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressCopyText == null) {
                break missingId;
            }

            id = R.id.vw_progress;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed. rootView goes in twice, once as
            // the root and once as containerLayout.
            return new AccountStrengthBannerBinding((ConstraintLayout) rootView, containerLayout,
                    progressContainer, progressHolder, progressGuideline, flagImage, headerText,
                    progressCopyText, progressView);
        }
        // getResourceName turns the numeric id into its qualified package:type/entry name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
