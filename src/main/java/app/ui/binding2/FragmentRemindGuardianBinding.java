/*
 * Binds the fragment_remind_guardian layout, a ConstraintLayout root with a back image and two
 * MaterialButtons. bind looks up the three children in order, stopping at the first that is
 * missing, and otherwise hands them to the private constructor; the caller supplies an already
 * inflated root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_remind_guardian}, used by RemindGuardianFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentRemindGuardianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton btnCtaSkip;

  private FragmentRemindGuardianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton btnCtaSkip) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.primaryButton = primaryButton;
    this.btnCtaSkip = btnCtaSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindGuardianBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the throw after the block can name
    // it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // primary_button and btn_cta_skip are both MaterialButtons, so a mix-up between these two
      // ids would not be caught by any type check, only by behavior.
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.btn_cta_skip;
      MaterialButton btnCtaSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnCtaSkip == null) {
        break missingId;
      }

      // Reached only when all three views are found; the root must be a ConstraintLayout or the
      // cast fails.
      return new FragmentRemindGuardianBinding((ConstraintLayout) rootView, ivBack, primaryButton,
          btnCtaSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
