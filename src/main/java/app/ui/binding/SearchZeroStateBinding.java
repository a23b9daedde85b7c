/*
 * Wraps an inflated search_zero_state root, a LinearLayout, without looking up any child views;
 * inflate builds the view tree and hands its root to bind, which checks it and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.telletix.R;

/**
 * View binding for {@code search_zero_state}, used by SearchZeroStateDelegate.
 */
public final class SearchZeroStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchZeroStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates search_zero_state and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static SearchZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind must cast; attaching, when asked, is done on the next lines.
    View root = inflater.inflate(R.layout.search_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchZeroStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException on this cast.
    return new SearchZeroStateBinding((LinearLayout) rootView);
  }
}
