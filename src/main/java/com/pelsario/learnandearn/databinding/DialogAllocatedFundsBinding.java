/*
 * Resolves the allocated-funds dialog's pie graph, stock title and value labels, core ETF value
 * label and done button from an already inflated root in one static bind call. Callers pass the
 * root to bind and then read the public final fields. The private constructor only stores what
 * bind found, so no instance holds a null view.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;

/**
 * View binding for {@code dialog_allocated_funds}, used by AllocatedFundsDialogFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class DialogAllocatedFundsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; bind casts the passed View to this type only after all
   * five lookups succeed, so a root of another type ends in ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final TextView stocksTitle;

  @NonNull
  public final TextView stocksValue;

  @NonNull
  public final TextView coreEtfValue;

  @NonNull
  public final MaterialButton doneButton;

  private DialogAllocatedFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieGraphView pieChart, @NonNull TextView stocksTitle, @NonNull TextView stocksValue,
      @NonNull TextView coreEtfValue, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.stocksTitle = stocksTitle;
    this.stocksValue = stocksValue;
    this.coreEtfValue = coreEtfValue;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllocatedFundsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; a null result leaves the labeled block with id still set,
    // which lets the code after the block name the absent view.
    int id;
    missingId: {
      id = R.id.pie_chart;
      PieGraphView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.stocks_title;
      TextView stocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (stocksTitle == null) {
        break missingId;
      }

      id = R.id.stocks_value;
      TextView stocksValue = ViewBindings.findChildViewById(rootView, id);
      if (stocksValue == null) {
        break missingId;
      }

      id = R.id.core_etf_value;
      TextView coreEtfValue = ViewBindings.findChildViewById(rootView, id);
      if (coreEtfValue == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new DialogAllocatedFundsBinding((ConstraintLayout) rootView, pieChart, stocksTitle,
          stocksValue, coreEtfValue, doneButton);
    }
    // Example: pie_chart is found but stocks_title is absent, so id is R.id.stocks_title and the
    // message ends with its full resource name, such as package:id/stocks_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
