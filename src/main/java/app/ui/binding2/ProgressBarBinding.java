/*
 * Adds the view_progress_bar layout into a caller's container and binds its progress container,
 * card holder, guideline and progress view. Unlike the item bindings, inflate attaches the
 * layout's content to parent and then binds parent itself, so getRoot returns the caller's
 * container, not a view from the layout. bind can also be called on any view that already holds
 * these ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final CardView progressHolder;

  @NonNull
  public final Guideline progressGuideline;

  private final View root;

  private ProgressBarBinding(@NonNull View rootView, @NonNull ConstraintLayout progressContainer,
      @NonNull CardView progressHolder, @NonNull Guideline progressGuideline,
      @NonNull View progressView) {
    this.root = rootView;
    this.progressContainer = progressContainer;
    this.progressHolder = progressHolder;
    this.progressGuideline = progressGuideline;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException naming it, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the layout's content ends up
    // inside parent and is found from there.
    inflater.inflate(R.layout.view_progress_bar, parent);
    // Binding parent rather than the inflate result makes the lookups search the container the
    // content was just added to.
    return bind(parent);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_progress_container;
      ConstraintLayout progressContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.cv_progress_holder;
      CardView progressHolder = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.guideline_progress;
      Guideline progressGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (progressGuideline == null) {
        break missingId;
      }

      id = R.id.vw_progress;
      // Looked up as a plain View, so any view type under vw_progress is accepted; only its
      // absence fails.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root can be any View type.
      return new ProgressBarBinding(rootView, progressContainer, progressHolder, progressGuideline,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
