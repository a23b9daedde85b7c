/*
 * Holds typed references to the views of a layout whose root is a FrameLayout: a ComposeView,
 * background and foreground FrameLayout containers and a SwipeRefreshLayout. bind looks up each
 * view under the given root and throws a NullPointerException naming the first ID it cannot find.
 * getRoot returns the root passed to bind.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfettiLayoutBinding2 implements ViewBinding {
  public final ComposeView composeView;

  public final FrameLayout backgroundConfettiContainer;

  public final FrameLayout foregroundConfettiContainer;

  public final SwipeRefreshLayout loader;

  private final FrameLayout root;

  private ConfettiLayoutBinding2(FrameLayout rootView, ComposeView composeView,
      FrameLayout backgroundConfettiContainer,
      FrameLayout foregroundConfettiContainer, SwipeRefreshLayout loader) {
    this.root = rootView;
    this.composeView = composeView;
    this.backgroundConfettiContainer = backgroundConfettiContainer;
    this.foregroundConfettiContainer = foregroundConfettiContainer;
    this.loader = loader;
  }

  public static ConfettiLayoutBinding2 bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the
    // missing view's ID for the message below. Views are checked in a fixed order, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fl_background_confetti_container;
      FrameLayout backgroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundConfettiContainer == null) {
        break missingId;
      }

      id = R.id.fl_foreground_confetti_container;
      FrameLayout foregroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundConfettiContainer == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException.
      return new ConfettiLayoutBinding2((FrameLayout) rootView, composeView,
          backgroundConfettiContainer, foregroundConfettiContainer, loader);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
