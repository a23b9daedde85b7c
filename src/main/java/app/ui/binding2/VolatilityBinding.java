package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code volatility}, used by VolatilityDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class VolatilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bar;

  private VolatilityBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bar) {
    this.rootView = rootView;
    this.bar = bar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates volatility and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static VolatilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.volatility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolatilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      Guideline bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      return new VolatilityBinding((ConstraintLayout) rootView, bar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
