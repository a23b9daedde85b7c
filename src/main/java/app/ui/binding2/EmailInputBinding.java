/*
 * Ties together an email edit screen whose root is a SwipeRefreshLayout containing an email text
 * field, a back image, a toolbar container and a save text view. bind is the only factory: it
 * looks up four ids in order, stops at the first one missing and throws a NullPointerException
 * with its resource name. The root serves twice, as rootView and as refreshLayout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.google.android.material.textfield.TextInputEditText;

public final class EmailInputBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final ImageView back;

  /**
   * Holds the view with id ll_toolbar_container, not a view with id content_frame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView save;

  private EmailInputBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText email, @NonNull ImageView back,
      @NonNull FrameLayout contentFrame, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.email = email;
    this.back = back;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.save = save;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailInputBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.et_email;
      TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup here: the refresh layout is the root itself, cast directly, so id is not changed
      // and a root of another class throws ClassCastException at this point, before tv_save is
      // checked.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it is the same object as refreshLayout.
      return new EmailInputBinding((SwipeRefreshLayout) rootView, email, back, contentFrame,
          refreshLayout, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
