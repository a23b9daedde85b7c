/*
 * Binds a FrameLayout root holding two FrameLayout containers, for background and foreground
 * confetti, and a ComposeView. bind looks them up in that order and stores all three with the root
 * through the private constructor.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_course_complete}, used by the rewards BelviTixFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentBelviTixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both confetti containers share the FrameLayout type, so bind cannot tell them apart: swapped
   * ids in the layout still bind without error.
   */
  @NonNull
  public final FrameLayout flBackgroundConfettiContainer;

  @NonNull
  public final FrameLayout flForegroundConfettiContainer;

  @NonNull
  public final ComposeView composeView;

  private FragmentBelviTixBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBackgroundConfettiContainer,
      @NonNull FrameLayout flForegroundConfettiContainer, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.flBackgroundConfettiContainer = flBackgroundConfettiContainer;
    this.flForegroundConfettiContainer = flForegroundConfettiContainer;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelviTixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_background_confetti_container;
      FrameLayout flBackgroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBackgroundConfettiContainer == null) {
        break missingId;
      }

      id = R.id.fl_foreground_confetti_container;
      FrameLayout flForegroundConfettiContainer = ViewBindings.findChildViewById(rootView, id);
      if (flForegroundConfettiContainer == null) {
        break missingId;
      }

      // Looked up last; when a confetti container is also absent, the message names that container
      // instead of compose_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root cast to FrameLayout follows all three lookups, so a root of another class throws
      // ClassCastException even though every child was found.
      return new FragmentBelviTixBinding((FrameLayout) rootView, flBackgroundConfettiContainer,
          flForegroundConfettiContainer, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
