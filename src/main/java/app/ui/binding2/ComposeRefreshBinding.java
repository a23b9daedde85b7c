package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a layout whose root is a {@link SwipeRefreshLayout} holding a
 * {@link ComposeView}.
 */
public final class ComposeRefreshBinding implements ViewBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private final SwipeRefreshLayout root;

  private ComposeRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ComposeView composeView, @NonNull SwipeRefreshLayout srlLoader) {
    this.root = rootView;
    this.composeView = composeView;
    this.refreshLayout = srlLoader;
  }

  /**
   * The root must be a SwipeRefreshLayout, and refreshLayout is that root. Only compose_view is
   * looked up, and its absence throws a NullPointerException naming it.
   */
  @NonNull
  public static ComposeRefreshBinding bind(@NonNull View rootView) {
    // The looked-up id is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup and cannot be the missing view.
      SwipeRefreshLayout srlLoader = (SwipeRefreshLayout) rootView;

      return new ComposeRefreshBinding((SwipeRefreshLayout) rootView, composeView, srlLoader);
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
