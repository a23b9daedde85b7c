/*
 * Binds an already inflated how-it-works screen rooted at a ConstraintLayout, with two buttons, a
 * back image, a pie chart and text views. bind resolves the children by id in order and throws
 * naming the first one missing; llContent is not looked up but is the root itself. The binding
 * keeps the root, both buttons, the back image, the pie chart and the explainer text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HowItWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button ctaLearnMoreButton;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind fills it by casting the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final TextView tvHowItWorksExplainer;

  private HowItWorksBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull Button ctaLearnMoreButton, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContent, @NonNull PieGraphView pieChart,
      @NonNull TextView tvHowItWorksExplainer, @NonNull TextView tvTitle, @NonNull TextView tvWorks) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.ctaLearnMoreButton = ctaLearnMoreButton;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.pieChart = pieChart;
    this.tvHowItWorksExplainer = tvHowItWorksExplainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seven ids are checked in this order: btn_cta, btn_cta_learn_more, iv_back, pie_chart,
    // tv_how_it_works_explainer, tv_title, tv_works; the first absent one is what gets reported.
    missingId: {
      id = R.id.btn_cta;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.btn_cta_learn_more;
      Button ctaLearnMoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast sits between the iv_back and pie_chart lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException after the first three checks pass but before
      // the rest run.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.pie_chart;
      PieGraphView pieChart = (PieGraphView) ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works_explainer;
      TextView tvHowItWorksExplainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksExplainer == null) {
        break missingId;
      }

      // tv_title and tv_works must both exist for binding to succeed.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_works;
      TextView tvWorks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorks == null) {
        break missingId;
      }

      return new HowItWorksBinding((ConstraintLayout) rootView, ctaButton, ctaLearnMoreButton,
          ivBack, llContent, pieChart, tvHowItWorksExplainer, tvTitle, tvWorks);
    }
    // For example, if only tv_works is absent, every earlier check passes, id is R.id.tv_works at
    // the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
