/*
 * Attaches the view_question_intro layout into a caller's container and binds its scroll view and
 * two text views, keeping the container as root. inflate rejects a null parent, inflates into it
 * and then binds that parent; bind throws naming the first of the three ids it cannot find.
 * getNsvQuestionIntro returns the same scroll view as the public field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.pelsario.learnandearn.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuestionIntroBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView introTitle;

  private QuestionIntroBinding(@NonNull View rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView introText, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.introText = introText;
    this.introTitle = introTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the new children are reachable
    // from parent during bind.
    inflater.inflate(R.layout.view_question_intro, parent);
    return bind(parent);
  }

  @NonNull
  public static QuestionIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is nsv_question_intro, tv_intro_text, tv_intro_title; if both text views are
    // absent, only tv_intro_text is reported.
    missingId: {
      id = R.id.nsv_question_intro;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_intro_text;
      TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView introTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so it may be any view that contains the three ids.
      return new QuestionIntroBinding(rootView, scrollView, introText, introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  @NonNull
  public NestedScrollView getNsvQuestionIntro() { return scrollView; }
}
