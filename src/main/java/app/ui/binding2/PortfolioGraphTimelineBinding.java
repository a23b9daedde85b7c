/*
 * Binds the item_portfolio_graph_timeline layout, whose root ConstraintLayout is the only view
 * exposed. rootView, timelineLayout and getClButtonToggleGroup() all return that one object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;

public final class PortfolioGraphTimelineBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout timelineLayout;

    /**
     * An alias accessor that returns timelineLayout, which is the root itself.
     */
    public ConstraintLayout getClButtonToggleGroup() { return timelineLayout; }

    private PortfolioGraphTimelineBinding(ConstraintLayout rootView,
            ConstraintLayout timelineLayout) {
        this.rootView = rootView;
        this.timelineLayout = timelineLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PortfolioGraphTimelineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_portfolio_graph_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PortfolioGraphTimelineBinding bind(View rootView) {
        // No child lookup would catch a null root, so null is rejected here with the message
        // rootView. A root of another type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout timelineLayout = (ConstraintLayout) rootView;

        return new PortfolioGraphTimelineBinding((ConstraintLayout) rootView, timelineLayout);
    }
}
