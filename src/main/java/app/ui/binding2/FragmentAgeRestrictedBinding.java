/*
 * Binds the fragment_age_restricted layout, a FrameLayout holding one ComposeView. Only bind is
 * offered, so the caller passes a root that is already inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_age_restricted}, used by AgeRestrictedFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentAgeRestrictedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentAgeRestrictedBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root as FrameLayout, a narrower type than the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentAgeRestrictedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      // If compose_view is absent, id already names it, and the break skips the return and goes to
      // the throw below.
      if (composeView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException on this cast.
      return new FragmentAgeRestrictedBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
