/*
 * Gives typed access to the question text and answer list of a view_multiple_choice_single_answer
 * layout that is inflated straight into its parent. inflate attaches the layout to the non-null
 * parent and binds against that parent, so getRoot() returns the parent. bind fails with the
 * resource name of the first required child it cannot locate.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleChoiceSingleAnswerBinding implements ViewBinding {
    public final RecyclerView questionList;

    public final TextView questionText;

    private final View root;

    private MultipleChoiceSingleAnswerBinding(View rootView, RecyclerView questionList,
            TextView questionText) {
      this.root = rootView;
        this.questionList = questionList;
        this.questionText = questionText;
    }

    /**
     * Throws NullPointerException with the message parent before inflating, because the layout is
     * attached to the container and the container is then used as the root.
     */
    public static MultipleChoiceSingleAnswerBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_multiple_choice_single_answer, parent);
        return bind(parent);
    }

    public static MultipleChoiceSingleAnswerBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // rv_question_container is checked before tv_question, so if both are absent only the
        // list's id appears in the error.
        missingId: {
            id = R.id.rv_question_container;
            RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionList == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // The root is stored without a cast, so bind accepts any View that contains both
            // children.
            return new MultipleChoiceSingleAnswerBinding(rootView, questionList, questionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }
}
