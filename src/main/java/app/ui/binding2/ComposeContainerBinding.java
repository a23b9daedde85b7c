/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout wrapping a ComposeView. bind
 * is the only way to build the binding. It looks up the ComposeView below the root and casts the
 * root itself to SwipeRefreshLayout. If the ComposeView is missing, it throws and names that
 * view's id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class ComposeContainerBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * bind passes the same root object as both rootView and refreshLayout, so either one names the
   * layout's root.
   */
  private ComposeContainerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView composeView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
  }

  // The refresh layout is the root view itself.
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return refreshLayout;
  }

  @NonNull
  public static ComposeContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ComposeContainerBinding((SwipeRefreshLayout) rootView, composeView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
