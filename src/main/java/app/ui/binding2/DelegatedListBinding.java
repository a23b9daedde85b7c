/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout around a
 * DelegatedRecyclerView. bind finds the list by id below the root, treats the root itself as the
 * refresh layout, and builds the binding. If the list is missing, it throws an exception that
 * names its id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

public final class DelegatedListBinding implements ViewBinding {
  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * bind hands the same root object in as rootView and as refreshLayout, which is why getRoot can
   * return refreshLayout.
   */
  private DelegatedListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DelegatedRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  // The refresh layout is the root view itself.
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }

  @NonNull
  public static DelegatedListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps to the error code
    // after the block, and the normal path returns before reaching it.
    missingId: {
      id = R.id.drv_container;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done for the refresh layout, so it cannot trigger the missing-id error; a
      // root of the wrong type fails the cast with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new DelegatedListBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
