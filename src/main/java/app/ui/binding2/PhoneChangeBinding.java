/*
 * Binds a phone number change screen rooted at a SwipeRefreshLayout that holds fields for the
 * previous and new number, a back image, a toolbar container and a save text view. bind is the
 * only way to create an instance. It resolves five ids in a fixed order, breaks out on the first
 * one missing and throws a NullPointerException with that id's resource name. The root is kept
 * both as rootView and as refreshLayout.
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

public final class PhoneChangeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * newPhone and previousPhone are both TextInputEditText, so swapping their ids in the layout
   * would still bind without error; only the id decides which field gets which view.
   */
  @NonNull
  public final TextInputEditText newPhone;

  @NonNull
  public final TextInputEditText previousPhone;

  @NonNull
  public final ImageView back;

  /**
   * Holds the view with id ll_toolbar_container.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView save;

  private PhoneChangeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextInputEditText newPhone, @NonNull TextInputEditText previousPhone,
      @NonNull ImageView back, @NonNull FrameLayout contentFrame,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView save) {
    this.rootView = rootView;
    this.newPhone = newPhone;
    this.previousPhone = previousPhone;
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
  public static PhoneChangeBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.et_new_phone;
      TextInputEditText newPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.et_previous_phone;
      TextInputEditText previousPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (previousPhone == null) {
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

      // The refresh layout is the root cast directly; id is left at R.id.ll_toolbar_container, and
      // a root that is not a SwipeRefreshLayout throws ClassCastException before tv_save is looked
      // up.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new PhoneChangeBinding((SwipeRefreshLayout) rootView, newPhone, previousPhone, back,
          contentFrame, refreshLayout, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
