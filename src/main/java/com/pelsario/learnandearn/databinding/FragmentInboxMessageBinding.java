/*
 * Holds typed references to a LinearLayout card container, a back ImageView and two TextViews for
 * title and message, all under a FrameLayout root. bind searches the four ids in order and throws
 * at the first it cannot find. Otherwise it casts the root and builds the binding through the
 * private constructor, and getRoot returns the bound root.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

/**
 * View binding for {@code fragment_inbox_message}, used by InboxMessageFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentInboxMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView message;

  /**
   * Private, so the four children are always non-null here and fixed once set.
   */
  private FragmentInboxMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCardContainer, @NonNull ImageView backButton, @NonNull TextView title,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.llCardContainer = llCardContainer;
    this.backButton = backButton;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the failed one. Example: with
    // title missing, ll_card_container and back_button are found, id is R.id.title, and message is
    // never looked up.
    missingId: {
      id = R.id.ll_card_container;
      LinearLayout llCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than the missing-view error.
      return new FragmentInboxMessageBinding((FrameLayout) rootView, llCardContainer, backButton,
          title, message);
    }
    // getResourceName expands the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
