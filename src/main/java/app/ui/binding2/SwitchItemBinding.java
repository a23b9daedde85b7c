package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID {@code item_switch}. The
 * root item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView title;

  private SwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchMaterial, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.toggle = switchMaterial;
    this.title = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates item_switch and binds it. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects. Parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The switch is checked before the title, so if both are
   * absent the error names switch_material.
   */
  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // A break skips the return and reaches the throw, with id holding the failed lookup.
    missingId: {
      id = R.id.switch_material;
      SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SwitchItemBinding((ConstraintLayout) rootView, switchMaterial, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
