/*
 * Binds a layout whose root is a SwipeRefreshLayout holding three buttons, a code input, a back
 * image and a toolbar container. Only bind is offered, so the caller must supply an already
 * inflated view. bind looks up the six children in order, stops at the first missing one and
 * throws a NullPointerException with that ID's resource name. The root is exposed twice, through
 * getRoot and as swipeRefresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.registration.views.CodeInputView;
import com.google.android.material.button.MaterialButton;

public final class ClassCodeInputBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnAddClassCode;

  @NonNull
  public final MaterialButton btnResetClassCode;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CodeInputView civInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llToolbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ClassCodeInputBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnAddClassCode, @NonNull MaterialButton btnResetClassCode,
      @NonNull MaterialButton btnSave, @NonNull CodeInputView civInput, @NonNull ImageView ivBack,
      @NonNull FrameLayout llToolbarContainer, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnAddClassCode = btnAddClassCode;
    this.btnResetClassCode = btnResetClassCode;
    this.btnSave = btnSave;
    this.civInput = civInput;
    this.ivBack = ivBack;
    this.llToolbarContainer = llToolbarContainer;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassCodeInputBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it holds the failing ID. If
    // btn_save is missing, the message names btn_save, and civ_input, iv_back and
    // ll_toolbar_container are never searched.
    missingId: {
      id = R.id.btn_add_class_code;
      // Each cast assumes the view under that ID has the given type; a mismatch throws
      // ClassCastException rather than the missing-view error.
      MaterialButton btnAddClassCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddClassCode == null) {
        break missingId;
      }

      id = R.id.btn_reset_class_code;
      MaterialButton btnResetClassCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResetClassCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.civ_input;
      CodeInputView civInput = (CodeInputView) ViewBindings.findChildViewById(rootView, id);
      if (civInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      FrameLayout llToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, not a child, so it needs no lookup and cannot be the
      // missing view; a root of another type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new ClassCodeInputBinding((SwipeRefreshLayout) rootView, btnAddClassCode,
          btnResetClassCode, btnSave, civInput, ivBack, llToolbarContainer, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
