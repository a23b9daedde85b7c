/*
 * Binds a call-to-action screen with a ConstraintLayout root, a primary and a skip button, a back
 * icon, an image and two text views. bind checks six child ids in order and throws with the first
 * one missing. It exposes the two buttons and the back icon, and the root comes through getRoot.
 * Apart from btn_cta_skip, it checks the same ids as GuardianSetUpBinding, so a layout that passes
 * this bind also has every child GuardianSetUpBinding requires.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class SkippableCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView backIcon;

  /**
   * Arguments follow the order of the lookups in bind, and contentLayout is the same object as
   * rootView.
   */
  private SkippableCtaBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button skipButton, @NonNull ImageView backIcon, @NonNull ImageView holdOnImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView finishSetUpText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.skipButton = skipButton;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkippableCtaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // btn_cta is resolved before btn_cta_skip, so if both are missing the message names btn_cta.
    missingId: {
      id = R.id.btn_cta;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // This skip-button lookup is what separates the check from GuardianSetUpBinding; without
      // this id the bind fails even when every other view is present.
      id = R.id.btn_cta_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_hold_on_image;
      ImageView holdOnImage = ViewBindings.findChildViewById(rootView, id);
      if (holdOnImage == null) {
        break missingId;
      }

      // Root cast with no lookup; it cannot hit the break, so contentLayout always equals
      // getRoot().
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_guardian_finish_set_up_account;
      TextView finishSetUpText = ViewBindings.findChildViewById(rootView, id);
      if (finishSetUpText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SkippableCtaBinding((ConstraintLayout) rootView, primaryButton, skipButton,
          backIcon, holdOnImage, contentLayout, finishSetUpText, titleText);
    }
    // The error code after the labeled block turns the last id tried into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
