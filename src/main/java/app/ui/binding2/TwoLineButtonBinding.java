/*
 * Binds a layout made of a single TextView. inflate builds item_two_line_button and passes it to
 * bind, which casts the root and stores it twice, so getRoot and text return the same view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsario.learnandearn.R;

public final class TwoLineButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private TwoLineButtonBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLineButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent before bind runs, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_two_line_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLineButtonBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check makes a null root throw with the message
    // "rootView" instead of producing a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here; this binding has no id lookup to
    // fail.
    TextView text = (TextView) rootView;

    return new TwoLineButtonBinding((TextView) rootView, text);
  }
}
