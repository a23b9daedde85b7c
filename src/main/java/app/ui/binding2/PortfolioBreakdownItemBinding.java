/*
 * Binds the portfolio breakdown item layout: a ConstraintLayout root with a pie graph, ETF and
 * stock icons, two linear layouts and four text views. inflate creates the item, optionally
 * attaches it and binds it; bind checks eight children by id in a fixed order and throws
 * NullPointerException naming the first one missing. Only the pie graph and three of the texts are
 * kept, each also returned by a getter whose name differs from the field's.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioBreakdownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final TextView etfsAmount;

  @NonNull
  public final TextView stocksAmount;

  @NonNull
  public final TextView yourStocks;

  /**
   * The icons, root layout, linear layouts and yourEtfs are required by bind but not kept; only
   * rootView and four views are stored.
   */
  private PortfolioBreakdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView etfsIcon, @NonNull ImageView yourStocksIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout yourEtfsLayout,
      @NonNull LinearLayout yourStocksLayout, @NonNull PieGraphView pieChart,
      @NonNull TextView etfsAmount, @NonNull TextView stocksAmount, @NonNull TextView yourEtfs,
      @NonNull TextView yourStocks) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.etfsAmount = etfsAmount;
    this.stocksAmount = stocksAmount;
    this.yourStocks = yourStocks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root, not the parent; addView then
    // attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_portfolio_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioBreakdownItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so the first null leaves id on that view; with iv_etfs
    // present and iv_your_stocks missing, the message names iv_your_stocks and nothing after it is
    // searched.
    missingId: {
      id = R.id.iv_etfs;
      ImageView etfsIcon = ViewBindings.findChildViewById(rootView, id);
      if (etfsIcon == null) {
        break missingId;
      }

      id = R.id.iv_your_stocks;
      ImageView yourStocksIcon = ViewBindings.findChildViewById(rootView, id);
      if (yourStocksIcon == null) {
        break missingId;
      }

      // The root layout is the root cast to ConstraintLayout, not a looked-up child, so it never
      // breaks out; the check order stays iv_etfs, iv_your_stocks, then the linear layouts.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_your_etfs;
      LinearLayout yourEtfsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourEtfsLayout == null) {
        break missingId;
      }

      id = R.id.ll_your_stocks;
      LinearLayout yourStocksLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourStocksLayout == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieGraphView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_etfs_amount;
      TextView etfsAmount = ViewBindings.findChildViewById(rootView, id);
      if (etfsAmount == null) {
        break missingId;
      }

      id = R.id.tv_stocks_amount;
      TextView stocksAmount = ViewBindings.findChildViewById(rootView, id);
      if (stocksAmount == null) {
        break missingId;
      }

      id = R.id.tv_your_etfs;
      TextView yourEtfs = ViewBindings.findChildViewById(rootView, id);
      if (yourEtfs == null) {
        break missingId;
      }

      id = R.id.tv_your_stocks;
      TextView yourStocks = ViewBindings.findChildViewById(rootView, id);
      if (yourStocks == null) {
        break missingId;
      }

      return new PortfolioBreakdownItemBinding((ConstraintLayout) rootView, etfsIcon, yourStocksIcon,
          rootLayout, yourEtfsLayout, yourStocksLayout, pieChart, etfsAmount, stocksAmount,
          yourEtfs, yourStocks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getAmountText returns etfsAmount and getSubtitleText returns stocksAmount, while getStocksText
   * and getBreakdownView return yourStocks and pieChart.
   */
  @NonNull
  public TextView getAmountText() { return etfsAmount; }

  @NonNull
  public TextView getSubtitleText() { return stocksAmount; }

  @NonNull
  public TextView getStocksText() { return yourStocks; }

  @NonNull
  public PieGraphView getBreakdownView() { return pieChart; }
}
