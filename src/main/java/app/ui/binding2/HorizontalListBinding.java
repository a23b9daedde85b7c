/*
 * Binds a layout that is just a DelegatedRecyclerView. inflate builds item_horizontal_list and
 * passes it to bind. bind does no child lookup: it casts the root and stores it twice, so getRoot,
 * recyclerView and getDrv all return the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

public final class HorizontalListBinding implements ViewBinding {
  @NonNull
  private final DelegatedRecyclerView rootView;

  @NonNull
  public final DelegatedRecyclerView recyclerView;
  /**
   * Alias accessor: returns recyclerView, which is the root itself.
   */
  public DelegatedRecyclerView getDrv() { return recyclerView; }

  private HorizontalListBinding(@NonNull DelegatedRecyclerView rootView,
      @NonNull DelegatedRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DelegatedRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java; without it a null root
    // would yield a binding holding nulls, so it throws with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a DelegatedRecyclerView fails here with ClassCastException; there is no
    // missing-id path in this binding.
    DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) rootView;

    return new HorizontalListBinding((DelegatedRecyclerView) rootView, recyclerView);
  }
}
