/*
 * Binds one navigation item row: a LinearLayout root with an icon and two labels. inflate creates
 * the row under an optional parent without letting the inflater attach it, and adds it by hand
 * when asked. It then calls bind, which finds the three child ids in order and throws a
 * NullPointerException naming the first missing one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class NavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * labelContainer is the root LinearLayout itself, not a separate child view.
   */
  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView secondLabel;

  private NavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout labelContainer, @NonNull TextView label,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelContainer = labelContainer;
    this.label = label;
    this.secondLabel = secondLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast with no id lookup, so id still holds R.id.iv_icon; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout labelContainer = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new NavItemBinding((LinearLayout) rootView, icon, labelContainer, label, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row the parent's layout params without attaching it;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
