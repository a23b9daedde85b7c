/*
 * Binds the logout layout, whose root is a FrameLayout and which has no child lookups. bind
 * rejects null, casts the root and builds the binding; the inflate overloads inflate the layout,
 * optionally add it to a parent, then call bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.pelsario.learnandearn.R;

public final class LogoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LogoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout compose) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // compose is the same object as the root; it is passed to the constructor, which keeps only
    // rootView.
    FrameLayout compose = (FrameLayout) rootView;

    return new LogoutBinding((FrameLayout) rootView, compose);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
