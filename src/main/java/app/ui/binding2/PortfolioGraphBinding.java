/*
 * Binds the item_portfolio_graph layout, a FrameLayout that wraps a LineChart exposed as chart.
 * inflate builds the layout and may add it to a parent. bind then requires the chart child and
 * throws with its resource name if it is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelsario.learnandearn.R;
import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioGraphBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LineChart chart;

    private PortfolioGraphBinding(FrameLayout rootView, LineChart chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params while inflating. The view is added to it separately,
     * and only when attachToParent is true.
     */
    public static PortfolioGraphBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_portfolio_graph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PortfolioGraphBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.chart;
            LineChart chart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after the chart was found. So a root of another
            // type fails with ClassCastException rather than with the missing-view error.
            return new PortfolioGraphBinding((FrameLayout) rootView, chart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
