/*
 * Binds a transaction header with a ConstraintLayout root, a guideline and balance, day-change,
 * pending-earnings and pending-transfers text views. inflate builds item_transaction_header and
 * binds it. bind casts the root first, then looks up the guideline and four text views. The
 * guideline id comes from the imported R class, and the text ids and layout come from the fully
 * qualified R class. Only the two pending text views are exposed as fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.userleap.R;

public final class TransactionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pendingEarnings;

  @NonNull
  public final TextView pendingTransfers;

  private TransactionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline,
      @NonNull TextView balance, @NonNull TextView dayChange, @NonNull TextView pendingEarnings,
      @NonNull TextView pendingTransfers) {
    this.rootView = rootView;
    this.pendingEarnings = pendingEarnings;
    this.pendingTransfers = pendingTransfers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class because the imported R belongs to
    // another package.
    View root = inflater.inflate(com.pelsario.learnandearn.R.layout.item_transaction_header,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a wrong root type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The guideline's id is taken from the imported R class, unlike the text views below; the
      // lookup only succeeds if the guideline in this layout carries that int.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // From here on, ids come from the fully qualified R class, so a missing text view is
      // reported under that class's resource name.
      id = com.pelsario.learnandearn.R.id.tv_header_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = com.pelsario.learnandearn.R.id.tv_header_day_change;
      TextView dayChange = ViewBindings.findChildViewById(rootView, id);
      if (dayChange == null) {
        break missingId;
      }

      id = com.pelsario.learnandearn.R.id.tv_pending_earnings;
      TextView pendingEarnings = ViewBindings.findChildViewById(rootView, id);
      if (pendingEarnings == null) {
        break missingId;
      }

      id = com.pelsario.learnandearn.R.id.tv_pending_transfers;
      TextView pendingTransfers = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransfers == null) {
        break missingId;
      }

      return new TransactionHeaderBinding((ConstraintLayout) rootView, rootLayout, guideline,
          balance, dayChange, pendingEarnings, pendingTransfers);
    }
    // getResourceName works on the int alone, so it names the missing view whichever R class the
    // id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
