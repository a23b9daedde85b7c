/*
 * Resolves the explainer dialog's views under a NestedScrollView root: a LinearLayout container,
 * title, explainer and learn-more labels, and a done button. bind performs one lookup per view in
 * field order and builds the binding only when all five are present.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;

/**
 * View binding for {@code dialog_explainer}, used by ExplainerDialogFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class DialogExplainerBinding implements ViewBinding {
  /**
   * Typed NestedScrollView; bind casts to it last, so a layout whose root is another class passes
   * every id check and then fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvExplainer;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final MaterialButton doneButton;

  private DialogExplainerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView titleText, @NonNull TextView tvExplainer,
      @NonNull TextView learnMoreText, @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleText = titleText;
    this.tvExplainer = tvExplainer;
    this.learnMoreText = learnMoreText;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainerBinding bind(@NonNull View rootView) {
    // Lookups run ll_container, title_text, tv_explainer, learn_more_text, done_button; when
    // several are absent only the first in this order is named.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_explainer;
      TextView tvExplainer = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainer == null) {
        break missingId;
      }

      // Each result is cast to the declared type at assignment, so an id that exists on a view of
      // another class, such as a non-TextView at learn_more_text, throws ClassCastException rather
      // than breaking out.
      id = R.id.learn_more_text;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new DialogExplainerBinding((NestedScrollView) rootView, llContainer, titleText,
          tvExplainer, learnMoreText, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
