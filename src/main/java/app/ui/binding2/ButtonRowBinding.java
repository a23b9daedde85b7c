/*
 * Binds the item_button_row layout, a LinearLayout root holding two labels, two image views and
 * two button rows. inflate creates the layout and delegates to bind, which looks up each child by
 * id in a fixed order and fails on the first one absent. The getPrimaryLabel-style accessors
 * return the same objects as the public fields, so callers may use either.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label1;
  public TextView getPrimaryLabel() { return label1; }

  @NonNull
  public final TextView label2;
  public TextView getSecondaryLabel() { return label2; }

  @NonNull
  public final LinearLayout llButton1;
  public LinearLayout getFirstButtonRow() { return llButton1; }

  @NonNull
  public final LinearLayout llButton2;
  public LinearLayout getSecondButtonRow() { return llButton2; }

  private ButtonRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull LinearLayout llButton1, @NonNull LinearLayout llButton2,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.llButton1 = llButton1;
    this.llButton2 = llButton2;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching keeps parent's layout params for the new row; adding it
    // to parent happens only on request.
    View root = inflater.inflate(R.layout.item_button_row, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first one
    // checked is reported.
    missingId: {
      // Both image views must be present for bind to succeed, just like the labels and rows.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.ll_button1;
      LinearLayout llButton1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton1 == null) {
        break missingId;
      }

      id = R.id.ll_button2;
      LinearLayout llButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButton2 == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than with the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ButtonRowBinding((LinearLayout) rootView, imageView, imageView2, label1, label2,
          llButton1, llButton2, rootLayout);
    }
    // For example, if label2 is absent, id still holds R.id.label2 at the break, so the message
    // ends with a name of the form package:id/label2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
