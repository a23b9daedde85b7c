/*
 * Wraps the inflated horizontal_staggered layout, a FrameLayout root holding one
 * OfferDelegatedRecyclerView, so callers reach the list through a field. inflate builds the view
 * and hands it to bind, which finds the list once and stores both views.
 */
package app.ui.binding;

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
 * View binding for {@code horizontal_staggered}, used by HorizontalStaggeredDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class HorizontalStaggeredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OfferDelegatedRecyclerView staggeredList;

  private HorizontalStaggeredBinding(@NonNull FrameLayout rootView,
      @NonNull OfferDelegatedRecyclerView staggeredList) {
    this.rootView = rootView;
    this.staggeredList = staggeredList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates horizontal_staggered and binds it.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static HorizontalStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params; adding the view by
    // hand afterwards gives the same tree whichever flag is passed.
    View root = inflater.inflate(R.layout.horizontal_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalStaggeredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.staggered_list;
      OfferDelegatedRecyclerView staggeredList = ViewBindings.findChildViewById(rootView, id);
      if (staggeredList == null) {
        break missingId;
      }

      return new HorizontalStaggeredBinding((FrameLayout) rootView, staggeredList);
    }
    // getResourceName gives the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
