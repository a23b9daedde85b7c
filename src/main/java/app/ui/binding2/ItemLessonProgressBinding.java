/*
 * Binds the item_lesson_progress layout, a LinearLayout root with a progress card, a guideline, an
 * expiration text and a progress view. inflate creates the layout detached, optionally attaches
 * it, then binds the new root. bind requires all four child IDs, in the order card, guideline,
 * text, progress view. Only the root, the guideline and the expiration text are exposed as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class ItemLessonProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidelineVolatility;

  @NonNull
  public final TextView tvExpiration;

  private ItemLessonProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvProgressHolder, @NonNull Guideline guidelineVolatility,
      @NonNull TextView tvExpiration, @NonNull View vwProgress) {
    this.rootView = rootView;
    this.guidelineVolatility = guidelineVolatility;
    this.tvExpiration = tvExpiration;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lesson_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_progress_holder;
      CardView cvProgressHolder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProgressHolder == null) {
        break missingId;
      }

      id = R.id.guideline_volatility;
      // A Guideline is a ConstraintLayout helper view, so it is found by ID like any other child
      // and must be present for bind to succeed.
      Guideline guidelineVolatility = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVolatility == null) {
        break missingId;
      }

      id = R.id.tv_expiration;
      TextView tvExpiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.vw_progress;
      // vw_progress is taken as a plain View with no cast, so any view type under that ID passes;
      // only its absence raises the error.
      View vwProgress = ViewBindings.findChildViewById(rootView, id);
      if (vwProgress == null) {
        break missingId;
      }

      return new ItemLessonProgressBinding((LinearLayout) rootView, cvProgressHolder,
          guidelineVolatility, tvExpiration, vwProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
