/*
 * Binds a layout made of a FrameLayout that holds one MaterialButton for an answer option. inflate
 * creates it detached, adds it to the parent only if asked, and binds it; bind requires the button
 * and exposes it as answerButton.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleChoiceButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton answerButton;

  private MultipleChoiceButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton answerButton) {
    this.rootView = rootView;
    this.answerButton = answerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to cast.
    View root = inflater.inflate(R.layout.inflated_multiple_choice_button_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceButtonBinding bind(@NonNull View rootView) {
    MaterialButton answerButton =
        ViewBindings.findChildViewById(rootView, R.id.material_button_answer_option);
    // With only one required view, the missing-id message uses that id directly instead of a
    // labeled block.
    if (answerButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.material_button_answer_option);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new MultipleChoiceButtonBinding((FrameLayout) rootView, answerButton);
  }
}
