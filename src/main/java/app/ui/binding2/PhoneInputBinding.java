/*
 * Binds the phone number field and its error label from a view_phone_input layout that is inflated
 * directly into a parent. The parent must be non-null and becomes the root returned by getRoot().
 * bind looks for et_phone and then tv_phone_error, and throws naming whichever is missing first.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneInputBinding implements ViewBinding {
    public final EditText phoneEditText;

    public final TextView phoneErrorText;

    private final View root;

    private PhoneInputBinding(View rootView, EditText phoneEditText, TextView phoneErrorText) {
      this.root = rootView;
        this.phoneEditText = phoneEditText;
        this.phoneErrorText = phoneErrorText;
    }

    /**
     * The result's root is the parent itself, not the inflated views, because the layout is
     * attached to the parent and bind is then called on it.
     */
    public static PhoneInputBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_phone_input, parent);
        return bind(parent);
    }

    public static PhoneInputBinding bind(View rootView) {
        // id holds the view id being looked up, so a missing view can be reported by name.
        int id;
        // For example, if et_phone is present but tv_phone_error is absent, the first check
        // passes, id becomes R.id.tv_phone_error, and the break carries that id to the error
        // message.
        missingId: {
            id = R.id.et_phone;
            EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.tv_phone_error;
            TextView phoneErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneErrorText == null) {
                break missingId;
            }

            return new PhoneInputBinding(rootView, phoneEditText, phoneErrorText);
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
