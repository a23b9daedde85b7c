/*
 * Wraps the item_additional_funds_request layout, whose root is itself a ComposeView, so binding
 * is only a cast. inflate creates the view and hands it to bind, which returns an instance whose
 * getRoot and composeView are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class AdditionalFundsRequestItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private AdditionalFundsRequestItemBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalFundsRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; attaching is a separate step below.
    View root = inflater.inflate(R.layout.item_additional_funds_request, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalFundsRequestItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    ComposeView composeView = (ComposeView) rootView;

    return new AdditionalFundsRequestItemBinding((ComposeView) rootView, composeView);
  }
}
