package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding with access to the views in the layout with ID {@code item_disclosure}. The
 * root item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class DisclosureItemBinding implements ViewBinding {
  /**
   * Same object as text: the layout is a single TextView.
   */
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;
  public TextView getTvDisclosure() { return text; }

  private DisclosureItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView root. Parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without the explicit null check, casting null would not throw, and the binding would hold null
   * views.
   */
  @NonNull
  public static DisclosureItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new DisclosureItemBinding((TextView) rootView, text);
  }
}
