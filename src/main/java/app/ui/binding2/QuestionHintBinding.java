/*
 * Attaches the view_question_hint layout into a caller's container and binds its hint text view,
 * keeping the container itself as root. inflate requires a non-null parent, inflates into it, then
 * calls bind on that parent, which throws if tv_hint_text is not found under it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionHintBinding implements ViewBinding {
  @NonNull
  public final TextView hintText;

  private QuestionHintBinding(@NonNull View rootView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @NonNull
  public static QuestionHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent attaches the content to it, which is why bind searches parent
    // afterwards.
    inflater.inflate(R.layout.view_question_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_hint_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Any View type works as the root because no cast is applied to it.
      return new QuestionHintBinding(rootView, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
