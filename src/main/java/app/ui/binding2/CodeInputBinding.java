/*
 * Holds the views of a six-cell code entry layout: six background views, six TextViews, one
 * EditText and an error TextView, fourteen in all. inflate adds the layout's views into a given
 * parent and binds against that parent, which becomes the root. bind alone works on any view that
 * already contains every id. bind looks the ids up in a fixed order and fails on the first one
 * absent, naming it in a NullPointerException. The getters hand back the same instances as the
 * public fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

import java.util.Objects;

public final class CodeInputBinding implements ViewBinding {
  /**
   * The six background fields are typed as plain View, so bind does no cast for them and a view of
   * any class with those ids is accepted.
   */
  @NonNull
  public final View background1;

  @NonNull
  public final View background2;

  @NonNull
  public final View background3;

  @NonNull
  public final View background4;

  @NonNull
  public final View background5;

  @NonNull
  public final View background6;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView input1;

  @NonNull
  public final TextView input2;

  @NonNull
  public final TextView input3;

  @NonNull
  public final TextView input4;

  @NonNull
  public final TextView input5;

  @NonNull
  public final TextView input6;

  private CodeInputBinding(@NonNull View rootView, @NonNull View background1,
      @NonNull View background2, @NonNull View background3, @NonNull View background4,
      @NonNull View background5, @NonNull View background6, @NonNull EditText codeInput,
      @NonNull TextView error, @NonNull TextView input1, @NonNull TextView input2,
      @NonNull TextView input3, @NonNull TextView input4, @NonNull TextView input5,
      @NonNull TextView input6) {
    // Private, so every instance comes from bind, which has already checked that none of these
    // arguments is null.
    this.rootView = rootView;
    this.background1 = background1;
    this.background2 = background2;
    this.background3 = background3;
    this.background4 = background4;
    this.background5 = background5;
    this.background6 = background6;
    this.codeInput = codeInput;
    this.error = error;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      // Background ids are checked first. For example, if bg_3 is missing, bg_1 and bg_2 have been
      // found, id holds R.id.bg_3, and the thrown message ends with the full resource name of
      // bg_3.
      id = R.id.bg_1;
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      View background2 = ViewBindings.findChildViewById(rootView, id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      View background3 = ViewBindings.findChildViewById(rootView, id);
      if (background3 == null) {
        break missingId;
      }

      id = R.id.bg_4;
      View background4 = ViewBindings.findChildViewById(rootView, id);
      if (background4 == null) {
        break missingId;
      }

      id = R.id.bg_5;
      View background5 = ViewBindings.findChildViewById(rootView, id);
      if (background5 == null) {
        break missingId;
      }

      id = R.id.bg_6;
      View background6 = ViewBindings.findChildViewById(rootView, id);
      if (background6 == null) {
        break missingId;
      }

      id = R.id.et_code_input;
      // Unlike the background lookups these results are cast, so a view with the right id but the
      // wrong class raises ClassCastException here instead of the missing-view error.
      EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.tv_input_1;
      TextView input1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.tv_input_2;
      TextView input2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.tv_input_3;
      TextView input3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.tv_input_4;
      TextView input4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.tv_input_5;
      TextView input5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.tv_input_6;
      TextView input6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      return new CodeInputBinding(rootView, background1, background2, background3, background4,
          background5, background6, codeInput, error, input1, input2, input3, input4, input5,
          input6);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent before inflating, so a null parent fails with a NullPointerException naming
    // parent rather than somewhere inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent and its return value is ignored;
    // bind then searches parent, so the returned binding's root is parent itself.
    inflater.inflate(R.layout.view_code_input, parent);
    return bind(parent);
  }
  /**
   * Getters return the same objects as the public fields and are named after the layout ids.
   */
  @NonNull
  public View getBg1() { return background1; }

  @NonNull
  public View getBg2() { return background2; }

  @NonNull
  public View getBg3() { return background3; }

  @NonNull
  public View getBg4() { return background4; }

  @NonNull
  public View getBg5() { return background5; }

  @NonNull
  public View getBg6() { return background6; }

  @NonNull
  public EditText getEtCodeInput() { return codeInput; }

  @NonNull
  public TextView getTvInput1() { return input1; }

  @NonNull
  public TextView getTvInput2() { return input2; }

  @NonNull
  public TextView getTvInput3() { return input3; }

  @NonNull
  public TextView getTvInput4() { return input4; }

  @NonNull
  public TextView getTvInput5() { return input5; }

  @NonNull
  public TextView getTvInput6() { return input6; }

  private final View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
