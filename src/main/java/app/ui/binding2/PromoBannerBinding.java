/*
 * Binds an already-inflated promo banner layout whose root is a ConstraintLayout, with a
 * call-to-action button, images, and title and tag-line text. bind looks up eight children by id
 * in a fixed order, exits the labeled block at the first null and throws an exception naming that
 * id; the root is also exposed as the container field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views of its layout. The root item of the layout must be the
 * {@link #getRoot()} view in this binding.
 */
public final class PromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final ImageView sponsoredBy;

  /**
   * Same view as getRoot(); bind casts the root into it instead of searching.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView title;

  private PromoBannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCta,
      @NonNull Guideline glVerticalEnd, @NonNull Guideline glVerticalStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmoji, @NonNull ImageView ivSponsoredBy,
      @NonNull ConstraintLayout container, @NonNull TextView tvTagLine, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.button = btnCta;
    this.back = ivBack;
    this.emoji = ivEmoji;
    this.sponsoredBy = ivSponsoredBy;
    this.container = container;
    this.tagLine = tvTagLine;
    this.title = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PromoBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Each lookup first stores its id, so after a break the message names the first absent view;
    // with only iv_emoji absent, btn_cta through iv_back succeed, iv_sponsored_by and the text
    // views are never searched, and the message names iv_emoji.
    missingId: {
      id = R.id.btn_cta;
      MaterialButton btnCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      // The two guidelines are required children: if either is absent from the layout, bind throws
      // even though the button was found.
      id = R.id.gl_vertical_end;
      Guideline glVerticalEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glVerticalEnd == null) {
        break missingId;
      }

      id = R.id.gl_vertical_start;
      Guideline glVerticalStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glVerticalStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_sponsored_by;
      ImageView ivSponsoredBy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSponsoredBy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image
      // lookups and before the text views are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_tag_line;
      TextView tvTagLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PromoBannerBinding((ConstraintLayout) rootView, btnCta, glVerticalEnd,
          glVerticalStart, ivBack, ivEmoji, ivSponsoredBy, container, tvTagLine, tvTitle);
    }
    // getResourceName yields a full name of the form package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
