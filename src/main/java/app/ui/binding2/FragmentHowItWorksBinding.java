/*
 * Binds the fragment_how_it_works layout: a FrameLayout root with a card container, a
 * PieGraphView, an explainer text, a back image and two MaterialButtons. bind resolves the six
 * children by id in the order the fields are declared and passes them to the private constructor,
 * so the public final fields are set once and are never null afterwards. The caller supplies an
 * already inflated root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.portfolio.views.PieGraphView;

/**
 * View binding for {@code fragment_how_it_works}, used by HowItWorksFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentHowItWorksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final PieGraphView pieChart;

  @NonNull
  public final TextView explainerText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final MaterialButton btnCtaLearnMore;

  private FragmentHowItWorksBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCardContainer, @NonNull PieGraphView pieChart,
      @NonNull TextView explainerText, @NonNull ImageView backButton,
      @NonNull MaterialButton ctaButton, @NonNull MaterialButton btnCtaLearnMore) {
    this.rootView = rootView;
    this.llCardContainer = llCardContainer;
    this.pieChart = pieChart;
    this.explainerText = explainerText;
    this.backButton = backButton;
    this.ctaButton = ctaButton;
    this.btnCtaLearnMore = btnCtaLearnMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id naming the view that failed; a layout lacking only
    // btn_cta_learn_more gets through five lookups and then reports btn_cta_learn_more.
    missingId: {
      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieGraphView pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.explainer_text;
      TextView explainerText = ViewBindings.findChildViewById(rootView, id);
      if (explainerText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // ctaButton and btnCtaLearnMore share the type MaterialButton, so only their ids tell them
      // apart; swapping the two ids would bind each field to the other button with no error.
      id = R.id.cta_button;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.btn_cta_learn_more;
      MaterialButton btnCtaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCtaLearnMore == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentHowItWorksBinding((FrameLayout) rootView, llCardContainer, pieChart,
          explainerText, backButton, ctaButton, btnCtaLearnMore);
    }
    // The id, not the field name, ends the message, such as id/pie_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
