/*
 * Holds typed references to a ConstraintLayout container, three ImageViews, two TextViews and a
 * MaterialButton, all found under a FrameLayout root. bind looks the seven ids up one after
 * another in a fixed order and stops at the first miss. When every lookup succeeds, it casts the
 * root and passes the views to the private constructor in field order. getRoot then returns the
 * view that was bound.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_lesson_complete}, used by LessonCompleteFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentLessonCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final ImageView sponsoredBy;

  @NonNull
  public final MaterialButton btnCta;

  /**
   * Only bind invokes this, so the seven views are non-null here and stay fixed for the binding's
   * life.
   */
  private FragmentLessonCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView back, @NonNull ImageView emoji,
      @NonNull TextView title, @NonNull TextView tagLine, @NonNull ImageView sponsoredBy,
      @NonNull MaterialButton btnCta) {
    this.rootView = rootView;
    this.container = container;
    this.back = back;
    this.emoji = emoji;
    this.title = title;
    this.tagLine = tagLine;
    this.sponsoredBy = sponsoredBy;
    this.btnCta = btnCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Order is container, back, emoji, title, tag_line, sponsored_by, btn_cta. Example: if
    // tag_line is absent, the first four are found and id is left at R.id.tag_line. sponsored_by
    // and btn_cta are never searched, and the message names tag_line.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.sponsored_by;
      ImageView sponsoredBy = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredBy == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // The root is cast only once all seven children exist, so a root that is not a FrameLayout
      // yields ClassCastException, not the missing-view message.
      return new FragmentLessonCompleteBinding((FrameLayout) rootView, container, back, emoji,
          title, tagLine, sponsoredBy, btnCta);
    }
    // getResourceName gives the package:type/entry name of the id current at the break, which
    // completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
