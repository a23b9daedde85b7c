/*
 * Binds the deposit screen layout: a FrameLayout root holding a ComposeView for account strength
 * and an inner FrameLayout content frame. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the new root to bind. bind looks up both children in order and
 * reports the first missing id by name. The one-argument overload inflates with no parent and
 * without attaching.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class DepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView accountStrength;

  @NonNull
  public final FrameLayout contentFrame;

  private DepositBinding(@NonNull FrameLayout rootView, @NonNull ComposeView accountStrength,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.accountStrength = accountStrength;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.compose_view_account_strength;
      ComposeView accountStrength = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (accountStrength == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root class
      // shows up as ClassCastException rather than as the missing-view error.
      return new DepositBinding((FrameLayout) rootView, accountStrength, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater never attaches; parent, when given, only supplies layout
    // params. Attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
