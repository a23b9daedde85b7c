/*
 * Binds one transaction row: a ConstraintLayout root with an icon, a spacer view, two label text
 * views, a sub-label and an emoji text view. inflate builds item_transaction and binds it. bind
 * treats the root as the container, then looks up five children by id in order and throws with the
 * first one missing. The spacer is taken from a different R class than the other ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class TransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelPrimary;

  @NonNull
  public final TextView labelSecondary;

  @NonNull
  public final TextView subLabel;

  @NonNull
  public final TextView emoji;

  /**
   * spacer is checked by bind and passed in here, but no public field exposes it.
   */
  private TransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull View spacer,
      @NonNull TextView labelPrimary, @NonNull TextView labelSecondary, @NonNull TextView subLabel,
      @NonNull TextView emoji) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.subLabel = subLabel;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // container is the root cast to ConstraintLayout, so the container field and getRoot()
      // return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The spacer id comes from the fully qualified R class while the others use the imported
      // one; the lookup matches only if the view in this layout has that id's int value.
      id = com.userleap.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // tv_label_1 and tv_label_2 map to labelPrimary and labelSecondary in that order; swapping
      // the ids would swap which field each view lands in.
      id = R.id.tv_label_1;
      TextView labelPrimary = ViewBindings.findChildViewById(rootView, id);
      if (labelPrimary == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      // The emoji here only needs to be a TextView, unlike the EmojiAppCompatTextView that
      // HomeHeaderBinding requires.
      id = R.id.tv_vc_emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      return new TransactionItemBinding((ConstraintLayout) rootView, container, icon, spacer,
          labelPrimary, labelSecondary, subLabel, emoji);
    }
    // The message reports the first missing id; for example, with only the sub-label absent it
    // names tv_sub_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
