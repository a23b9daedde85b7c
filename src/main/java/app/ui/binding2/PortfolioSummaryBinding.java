/*
 * Binds an already inflated portfolio summary screen rooted at a ConstraintLayout, resolving ten
 * children by id: a done button, a guideline, a header row, a pie chart and six text views. bind
 * checks them in a fixed order and returns a binding only when every one exists; otherwise it
 * throws naming the first one missing. The instance keeps the root, the done button, the pie chart
 * and three of the text views for callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioSummaryBinding implements ViewBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final TextView tvCoreEtfValue;

  @NonNull
  public final TextView tvStocksTitle;

  @NonNull
  public final TextView tvStocksValue;

  /**
   * Set from the view given to bind, after bind has cast it to ConstraintLayout.
   */
  private final ConstraintLayout root;

  private PortfolioSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull Guideline guideline,
      @NonNull LinearLayout llAllocatedHeader, @NonNull PieGraphView pieChart,
      @NonNull TextView tvCoreEtfTitle, @NonNull TextView tvCoreEtfValue,
      @NonNull TextView tvStocksTitle, @NonNull TextView tvStocksValue,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.doneButton = doneButton;
    this.pieChart = pieChart;
    this.tvCoreEtfValue = tvCoreEtfValue;
    this.tvStocksTitle = tvStocksTitle;
    this.tvStocksValue = tvStocksValue;
  }

  @NonNull
  public static PortfolioSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is btn_done, guideline, ll_allocated_header, pie_chart, then the text views;
    // with both pie_chart and tv_title absent, only pie_chart is reported.
    missingId: {
      id = R.id.btn_done;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // This id comes from another package's R class, not the app's; the lookup finds the
      // guideline only if the layout's view carries that same id value.
      id = com.userleap.R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_allocated_header;
      LinearLayout llAllocatedHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAllocatedHeader == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieGraphView pieChart = (PieGraphView) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_core_etf_title;
      TextView tvCoreEtfTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoreEtfTitle == null) {
        break missingId;
      }

      id = R.id.tv_core_etf_value;
      TextView tvCoreEtfValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoreEtfValue == null) {
        break missingId;
      }

      id = R.id.tv_stocks_title;
      TextView tvStocksTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStocksTitle == null) {
        break missingId;
      }

      id = R.id.tv_stocks_value;
      TextView tvStocksValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStocksValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new PortfolioSummaryBinding((ConstraintLayout) rootView, doneButton, guideline,
          llAllocatedHeader, pieChart, tvCoreEtfTitle, tvCoreEtfValue, tvStocksTitle, tvStocksValue,
          tvSubtitle, tvTitle);
    }
    // For example, if tv_subtitle is absent, id holds R.id.tv_subtitle at the break and
    // getResourceName turns it into a name of the form package:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
