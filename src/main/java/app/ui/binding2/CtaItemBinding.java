package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID {@code item_cta}. The root
 * item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class CtaItemBinding implements ViewBinding {
  /**
   * Same object as container: both are the root cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout container;

  private CtaItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton bCta,
      @NonNull FrameLayout flContainer) {
    this.root = rootView;
    this.button = bCta;
    this.container = flContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates item_cta and binds it. Parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind expects. Parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. A missing b_cta throws a NullPointerException naming that id.
   */
  @NonNull
  public static CtaItemBinding bind(@NonNull View rootView) {
    // The looked-up id is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.b_cta;
      MaterialButton bCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bCta == null) {
        break missingId;
      }

      // The container is the root, so it has no lookup and cannot fail.
      FrameLayout flContainer = (FrameLayout) rootView;

      return new CtaItemBinding((FrameLayout) rootView, bCta, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
