/*
 * Binds the class-code editing screen: a swipe-to-refresh loader, a toolbar container, a back
 * image, a CodeInputView and three MaterialButtons for save, reset and add, all under a
 * FrameLayout root. bind resolves the seven ids in field order and only then constructs the
 * binding, so a returned instance has every field set.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.registration.views.CodeInputView;

/**
 * View binding for {@code fragment_edit_class_code}, used by EditClassCodeFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentEditClassCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Cast to CodeInputView at assignment, so civ_input must be that class or a subclass of it; any
   * other view there throws ClassCastException.
   */
  @NonNull
  public final CodeInputView civInput;

  /**
   * The three buttons share the MaterialButton type and are told apart only by id, so a layout
   * that swaps btn_save, btn_reset_class_code or btn_add_class_code still binds without error.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnResetClassCode;

  @NonNull
  public final MaterialButton btnAddClassCode;

  private FragmentEditClassCodeBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull LinearLayout llToolbarContainer,
      @NonNull ImageView ivBack, @NonNull CodeInputView civInput, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnResetClassCode, @NonNull MaterialButton btnAddClassCode) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.llToolbarContainer = llToolbarContainer;
    this.ivBack = ivBack;
    this.civInput = civInput;
    this.btnSave = btnSave;
    this.btnResetClassCode = btnResetClassCode;
    this.btnAddClassCode = btnAddClassCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditClassCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order: srl_loader, ll_toolbar_container, iv_back, civ_input, btn_save,
    // btn_reset_class_code, btn_add_class_code; only the first absent one in this order is
    // reported.
    missingId: {
      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_container;
      LinearLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.civ_input;
      CodeInputView civInput = ViewBindings.findChildViewById(rootView, id);
      if (civInput == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_reset_class_code;
      MaterialButton btnResetClassCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResetClassCode == null) {
        break missingId;
      }

      id = R.id.btn_add_class_code;
      MaterialButton btnAddClassCode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddClassCode == null) {
        break missingId;
      }

      // The FrameLayout cast follows all seven lookups, so a root of another class throws
      // ClassCastException after every child has been found.
      return new FragmentEditClassCodeBinding((FrameLayout) rootView, srlLoader,
          llToolbarContainer, ivBack, civInput, btnSave, btnResetClassCode, btnAddClassCode);
    }
    // Example: with civ_input present but btn_save absent, id is R.id.btn_save and the message
    // names it, even if the reset and add buttons are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
