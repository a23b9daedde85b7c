/*
 * Binds an already inflated layout whose root is a SwipeRefreshLayout holding a
 * DelegatedRecyclerView; the root is exposed as both getRoot and refreshLayout. There is no
 * inflate, so callers pass a view they inflated themselves.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerRefreshBinding implements ViewBinding {
  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private final SwipeRefreshLayout root;

  private RecyclerRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DelegatedRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Only drv_container is looked up, so it is the only id the error can name.
    missingId: {
      id = R.id.drv_container;
      DelegatedRecyclerView recyclerView = (DelegatedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a root of another type that does have a drv_container
      // child fails with ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new RecyclerRefreshBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }
}
