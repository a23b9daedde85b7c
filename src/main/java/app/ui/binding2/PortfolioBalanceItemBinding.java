/*
 * Binds the portfolio balance item layout: a ConstraintLayout root with a finish-setup image, a
 * TickerView balance, a day-change value and two header texts. inflate builds the item, optionally
 * attaches it, and binds it; bind casts the root, looks up five children by id and throws on the
 * first missing. Each child is exposed as a public field and again through a getter with a
 * different name, and the root is also stored as container.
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
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortfolioBalanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast to ConstraintLayout in bind, so container and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView finishSetupImage;
  /**
   * Returns finishSetupImage; the getters below likewise return balance, dayChangeValue, header
   * and headerDayChange.
   */
  public ImageView getHouseAccountBadge() { return finishSetupImage; }

  @NonNull
  public final TickerView balance;
  public TickerView getBalanceValue() { return balance; }

  @NonNull
  public final TextView dayChangeValue;
  public TextView getTvDayChangeValue() { return dayChangeValue; }

  @NonNull
  public final TextView header;
  public TextView getTvHeader() { return header; }

  @NonNull
  public final TextView headerDayChange;
  public TextView getTvHeaderDayChange() { return headerDayChange; }

  private PortfolioBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView finishSetupImage,
      @NonNull TickerView balance, @NonNull TextView dayChangeValue, @NonNull TextView header,
      @NonNull TextView headerDayChange) {
    this.rootView = rootView;
    this.container = container;
    this.finishSetupImage = finishSetupImage;
    this.balance = balance;
    this.dayChangeValue = dayChangeValue;
    this.header = header;
    this.headerDayChange = headerDayChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the item's own view; addView then attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_portfolio_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioBalanceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here id is rewritten before each lookup, so after a break it names the missing view;
      // if tv_balance is absent, the message names tv_balance and the three text views are not
      // searched.
      id = R.id.iv_house_account_finish_setup;
      ImageView finishSetupImage = ViewBindings.findChildViewById(rootView, id);
      if (finishSetupImage == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TickerView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tv_day_change_value;
      TextView dayChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (dayChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_header_day_change;
      TextView headerDayChange = ViewBindings.findChildViewById(rootView, id);
      if (headerDayChange == null) {
        break missingId;
      }

      return new PortfolioBalanceItemBinding((ConstraintLayout) rootView, container,
          finishSetupImage, balance, dayChangeValue, header, headerDayChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
