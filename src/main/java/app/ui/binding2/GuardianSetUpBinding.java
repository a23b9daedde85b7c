/*
 * Binds a set-up screen whose root is a ConstraintLayout with a call-to-action button, a back
 * icon, an image and two text views. There is no inflate method, so callers pass in a view that is
 * already inflated. bind requires all five child ids and throws with the name of the first one
 * absent. The binding exposes the button, the back icon, and the root as both getRoot and
 * contentLayout.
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

public final class GuardianSetUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Parameters come in the order bind resolves them; rootView and contentLayout receive the same
   * object.
   */
  private GuardianSetUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull ImageView backIcon, @NonNull ImageView holdOnImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView finishSetUpText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuardianSetUpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in order btn_cta, iv_back, iv_hold_on_image, then the two text views, so a missing
    // button is reported ahead of anything else missing.
    missingId: {
      id = R.id.btn_cta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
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

      // contentLayout is the root cast, not a child lookup, so it can never take the missing-id
      // path and always equals getRoot().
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

      return new GuardianSetUpBinding((ConstraintLayout) rootView, ctaButton, backIcon, holdOnImage,
          contentLayout, finishSetUpText, titleText);
    }
    // The id left in the variable is the one whose lookup failed, and it is resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
