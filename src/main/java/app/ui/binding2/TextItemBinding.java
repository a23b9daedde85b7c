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
 * A view binding with access to the views in the layout with ID {@code item_text}. The root
 * item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class TextItemBinding implements ViewBinding {
  /**
   * Same object as text: the layout is a single TextView.
   */
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;
  public TextView getTvTextItem() { return text; }

  private TextItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit check is needed because casting null would not throw and would leave both fields
   * null.
   */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new TextItemBinding((TextView) rootView, text);
  }
}
