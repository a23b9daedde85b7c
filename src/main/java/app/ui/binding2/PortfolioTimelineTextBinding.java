/*
 * Binds a layout whose root is a single TextView with no children to look up, so bind only checks
 * for null and casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PortfolioTimelineTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PortfolioTimelineTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioTimelineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned TextView carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioTimelineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the TextView itself as the inflated result handed to bind.
    View root = inflater.inflate(R.layout.inflated_portfolio_graph_timeline_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioTimelineTextBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException; there is no missing-id path.
    return new PortfolioTimelineTextBinding((TextView) rootView);
  }
}
