/*
 * Binds the portfolio screen layout, a SwipeRefreshLayout root holding a call-to-action button, a
 * back image, a pie chart, a card container, a guideline and a set of amount, company, stock and
 * percent texts. The caller inflates the view and passes it to bind, which looks up every child by
 * ID in a fixed order and builds the binding only when all are present. The first missing ID stops
 * the lookups and is reported by resource name in a NullPointerException. The root is exposed both
 * through getRoot and as swipeRefresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;

public final class PortfolioFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnCta;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDisclosure;

  @NonNull
  public final TextView tvExistingStocks;

  @NonNull
  public final TextView tvNewStock;

  @NonNull
  public final TextView tvPortfolioPercent;

  @NonNull
  public final TextView tvPortfolioPercentTitle;

  @NonNull
  public final TextView tvSoldStock;

  @NonNull
  public final TextView tvTitle;

  private PortfolioFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnCta,
      @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llCardContainer, @NonNull PieGraphView pieChart,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvCompany, @NonNull TextView tvCompanyTitle,
      @NonNull TextView tvCorePortfolio, @NonNull TextView tvDisclosure,
      @NonNull TextView tvExistingStocks, @NonNull TextView tvNewStock,
      @NonNull TextView tvPortfolioPercent, @NonNull TextView tvPortfolioPercentTitle,
      @NonNull TextView tvSoldStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.ivBack = ivBack;
    this.pieChart = pieChart;
    this.swipeRefresh = swipeRefresh;
    this.tvAmount = tvAmount;
    this.tvCompany = tvCompany;
    this.tvDisclosure = tvDisclosure;
    this.tvExistingStocks = tvExistingStocks;
    this.tvNewStock = tvNewStock;
    this.tvPortfolioPercent = tvPortfolioPercent;
    this.tvPortfolioPercentTitle = tvPortfolioPercentTitle;
    this.tvSoldStock = tvSoldStock;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it at the failing ID. For
    // example, if tv_company is missing, the error names tv_company, and the lookups from
    // tv_company_title through tv_title never run.
    missingId: {
      id = R.id.btn_cta;
      Button btnCta = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // The guideline ID comes from another package's R class rather than the app's own, so the
      // lookup matches only if the layout's guideline carries that ID value.
      id = com.userleap.R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ll_card_container must be a ConstraintLayout; a view of another type under that ID throws
      // ClassCastException rather than the missing-view error.
      id = R.id.ll_card_container;
      ConstraintLayout llCardContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieGraphView pieChart = (PieGraphView) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, so it needs no lookup. The cast runs midway through the
      // lookups, so a wrong root type fails here before tv_amount is searched.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The amount and company values each have a matching title text, and bind fails if either
      // text of a pair is absent.
      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_core_portfolio;
      TextView tvCorePortfolio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCorePortfolio == null) {
        break missingId;
      }

      id = R.id.tv_disclosure;
      TextView tvDisclosure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclosure == null) {
        break missingId;
      }

      id = R.id.tv_existing_stocks;
      TextView tvExistingStocks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExistingStocks == null) {
        break missingId;
      }

      id = R.id.tv_new_stock;
      TextView tvNewStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewStock == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_percent;
      TextView tvPortfolioPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioPercent == null) {
        break missingId;
      }

      id = R.id.tv_portfolio_percent_title;
      TextView tvPortfolioPercentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioPercentTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_stock;
      TextView tvSoldStock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSoldStock == null) {
        break missingId;
      }

      // tv_title is checked last, so a missing title is reported only when every earlier ID was
      // found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; most arguments are
      // TextViews, so swapping two would still compile but bind the wrong texts.
      return new PortfolioFragmentBinding((SwipeRefreshLayout) rootView, btnCta, guideline, ivBack,
          llCardContainer, pieChart, swipeRefresh, tvAmount, tvAmountTitle, tvCompany,
          tvCompanyTitle, tvCorePortfolio, tvDisclosure, tvExistingStocks, tvNewStock,
          tvPortfolioPercent, tvPortfolioPercentTitle, tvSoldStock, tvTitle);
    }
    // getResourceName gives the full package:type/entry name for the failing ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
