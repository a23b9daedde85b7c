/*
 * Wraps the layout_le_snackbar layout, whose root is itself the custom snackbar view and has no
 * bound children. inflate creates it detached, adds it to parent when asked, and binds it. bind
 * only casts the root, so a root of another type throws ClassCastException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.views.LESnackbarView;

public final class LayoutLeSnackbarBinding implements ViewBinding {
  @NonNull
  private final LESnackbarView rootView;

  private LayoutLeSnackbarBinding(@NonNull LESnackbarView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LESnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_le_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeSnackbarBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case this bind checks explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLeSnackbarBinding((LESnackbarView) rootView);
  }
}
