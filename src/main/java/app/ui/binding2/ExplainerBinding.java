/*
 * Binds an already inflated explainer screen rooted at a NestedScrollView, resolving its done
 * button, container and three text views by id. bind runs each lookup in order and returns a
 * binding only when all five are found; otherwise it throws naming the first absent id. getRoot
 * returns the scroll view passed to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pelsario.learnandearn.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExplainerBinding implements ViewBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvExplainer;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view given to bind, after bind has cast it to NestedScrollView.
   */
  private final NestedScrollView root;

  private ExplainerBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton doneButton,
      @NonNull LinearLayout llContainer, @NonNull TextView tvExplainer,
      @NonNull TextView tvLearnMore, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.doneButton = doneButton;
    this.llContainer = llContainer;
    this.tvExplainer = tvExplainer;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExplainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run btn_done, ll_container, tv_explainer, tv_learn_more, tv_title, so with both
    // tv_explainer and tv_title absent the error names tv_explainer.
    missingId: {
      id = R.id.btn_done;
      MaterialButton doneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_explainer;
      TextView tvExplainer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExplainer == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The scroll view cast comes after the lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new ExplainerBinding((NestedScrollView) rootView, doneButton, llContainer, tvExplainer,
          tvLearnMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }
}
