/*
 * Binds the home header, a LinearLayout root holding an inbox container, an inbox icon and badge,
 * a balance container, balance and emoji text views, and a plain View used as a divider. inflate
 * builds item_home_header and passes it to bind. bind checks eight child ids in a fixed order and
 * throws at the first missing one. The root is also published as contentRoot, and
 * getLlToolbarContainer returns it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout inboxContainer;

  @NonNull
  public final ImageView inboxIcon;

  @NonNull
  public final ImageView inboxBadge;

  @NonNull
  public final LinearLayout contentRoot;
  /**
   * Returns contentRoot, which bind sets to the root LinearLayout itself, so this gives the same
   * object as getRoot() and is never null once built.
   */
  public LinearLayout getLlToolbarContainer() { return contentRoot; }

  @NonNull
  public final LinearLayout vcBalanceContainer;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final EmojiAppCompatTextView emoji;

  @NonNull
  public final TextView vcBalance;

  /**
   * divider is the plain View found by R.id.view; it is the only parameter not typed as a widget
   * or layout class.
   */
  private HomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout inboxContainer,
      @NonNull ImageView inboxIcon, @NonNull ImageView inboxBadge,
      @NonNull LinearLayout contentRoot, @NonNull LinearLayout vcBalanceContainer,
      @NonNull TextView accountBalance, @NonNull EmojiAppCompatTextView emoji,
      @NonNull TextView vcBalance, @NonNull View divider) {
    this.rootView = rootView;
    this.inboxContainer = inboxContainer;
    this.inboxIcon = inboxIcon;
    this.inboxBadge = inboxBadge;
    this.contentRoot = contentRoot;
    this.vcBalanceContainer = vcBalanceContainer;
    this.accountBalance = accountBalance;
    this.emoji = emoji;
    this.vcBalance = vcBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment depends only on attachToParent; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is inbox container, icon, badge, balance container, account balance, emoji, vc
    // balance, divider; an error always names the earliest id missing in that sequence.
    missingId: {
      id = R.id.fl_inbox_container;
      FrameLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxContainer == null) {
        break missingId;
      }

      id = R.id.iv_inbox;
      ImageView inboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxIcon == null) {
        break missingId;
      }

      id = R.id.iv_inbox_badge;
      ImageView inboxBadge = ViewBindings.findChildViewById(rootView, id);
      if (inboxBadge == null) {
        break missingId;
      }

      // contentRoot is the root cast to LinearLayout, so it needs no id and cannot cause the
      // missing-view exception.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.ll_vc_balance_container;
      LinearLayout vcBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (vcBalanceContainer == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      // The emoji view must be an EmojiAppCompatTextView for this assignment to hold, unlike the
      // plain TextView emoji in TransactionItemBinding.
      EmojiAppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.tv_vc_balance;
      TextView vcBalance = ViewBindings.findChildViewById(rootView, id);
      if (vcBalance == null) {
        break missingId;
      }

      // Even a bare View with this id is required: if it is absent, bind throws like it does for
      // the typed widgets.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new HomeHeaderBinding((LinearLayout) rootView, inboxContainer, inboxIcon, inboxBadge,
          contentRoot, vcBalanceContainer, accountBalance, emoji, vcBalance, divider);
    }
    // The message names the resource that failed, for example R.id.view if only the divider is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
