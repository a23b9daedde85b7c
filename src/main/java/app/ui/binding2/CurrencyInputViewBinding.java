/*
 * Binds the currency input layout, whose amount field and error text are looked up by id. inflate
 * puts the layout's views directly into the given parent and binds that parent, so the parent
 * becomes the root; bind throws NullPointerException naming the first of the two ids not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class CurrencyInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView errorText;

  private CurrencyInputViewBinding(@NonNull View rootView, @NonNull EditText amountInput,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_currency_input, parent);
    return bind(parent);
  }

  @NonNull
  public static CurrencyInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view; with
    // et_money absent, the error text is never searched.
    missingId: {
      id = R.id.et_money;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.tv_money_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new CurrencyInputViewBinding(rootView, amountInput, errorText);
    }
    // The message uses the full resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
