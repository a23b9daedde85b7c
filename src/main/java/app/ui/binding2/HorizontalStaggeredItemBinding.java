/*
 * Binds a layout whose root view is itself a DelegatedRecyclerView, so getRoot, recyclerView and
 * getDrv all return the same object. A binding can come from an existing view or from inflating
 * item_horizontal_staggered.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HorizontalStaggeredItemBinding implements ViewBinding {
  private final DelegatedRecyclerView rootView;

  public final DelegatedRecyclerView recyclerView;

  public DelegatedRecyclerView getDrv() { return recyclerView; }

  private HorizontalStaggeredItemBinding(DelegatedRecyclerView rootView,
      DelegatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public DelegatedRecyclerView getRoot() {
    return rootView;
  }

  public static HorizontalStaggeredItemBinding bind(View rootView) {
    // A null root throws a NullPointerException labelled rootView; a root of another type fails
    // the cast below.
    Objects.requireNonNull(rootView, "rootView");

    DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) rootView;

    return new HorizontalStaggeredItemBinding((DelegatedRecyclerView) rootView, recyclerView);
  }

  public static HorizontalStaggeredItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand only when requested, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_horizontal_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
