/*
 * Binds the item_topic card, whose root is a MaterialCardView, exposing its logo, title and the
 * card itself. inflate creates the card from the layout resource and hands it to bind, which
 * checks three children by id in order and throws naming the first id not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding with access to the views in the layout with ID {@code item_topic}. The root
 * item of the layout must be the {@link #getRoot()} view in this binding.
 */
public final class TopicItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final ImageView logo;

  /**
   * Same object as root, taken by casting the root in bind.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView title;

  private TopicItemBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivTopicLogo, @NonNull MaterialCardView card, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.logo = ivTopicLogo;
    this.card = card;
    this.title = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static TopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters at inflation; attaching is a separate addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
    int id;
    // Order matters for the message: if both cl_container and tv_title are absent, the block exits
    // at cl_container and only that id is named.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_topic_logo;
      ImageView ivTopicLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicLogo == null) {
        break missingId;
      }

      // A root other than MaterialCardView throws ClassCastException here, after the logo is found
      // and before tv_title is searched.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicItemBinding((MaterialCardView) rootView, container, ivTopicLogo, card,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
