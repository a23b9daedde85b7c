/*
 * Binds the vertical_staggered_list_item layout, a FrameLayout holding one offers list, to typed
 * fields. inflate builds the view, optionally adds it to a parent and then calls bind, which finds
 * the list within the root or throws naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.shared.ui.lists.base.OfferDelegatedRecyclerView;

/**
 * View binding for {@code vertical_staggered_list_item}, used by VerticalStaggeredDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class VerticalStaggeredListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OfferDelegatedRecyclerView list;

  private VerticalStaggeredListItemBinding(@NonNull FrameLayout rootView,
      @NonNull OfferDelegatedRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates vertical_staggered_list_item and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static VerticalStaggeredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item's own root because attachToRoot is false, while the parent still
    // supplies its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.vertical_staggered_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalStaggeredListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so any failure names list.
      id = R.id.list;
      OfferDelegatedRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new VerticalStaggeredListItemBinding((FrameLayout) rootView, list);
    }
    // The id's resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
