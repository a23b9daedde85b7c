/*
 * Binds the item_sort_header layout, a LinearLayout holding a spinner and a title text. inflate
 * creates the row and delegates to bind, which finds both children by id and throws naming the
 * first one absent. getSortSpinner and getSortTitle return the same objects as the public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SortHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;
  public Spinner getSortSpinner() { return spinner; }

  @NonNull
  public final TextView tvSortHeaderTitle;
  public TextView getSortTitle() { return tvSortHeaderTitle; }

  private SortHeaderBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
      @NonNull TextView tvSortHeaderTitle) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.tvSortHeaderTitle = tvSortHeaderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching lets the row take parent's layout params.
    View root = inflater.inflate(R.layout.item_sort_header, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // spinner is checked before tv_sort_header_title, so with both absent the error names spinner.
    missingId: {
      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_sort_header_title;
      TextView tvSortHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSortHeaderTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is applied after both lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new SortHeaderBinding((LinearLayout) rootView, spinner, tvSortHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
