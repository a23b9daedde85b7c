/*
 * Binds the modal activity layout: a ConstraintLayout root with a call-to-action button, back and
 * modal images, and title and subtitle text. inflate builds the layout, optionally attaches it to
 * a parent, and passes it to bind, which looks up five children by id and stops at the first
 * missing one. The root itself serves as the container, and four extra fields alias the button,
 * modal image, container and subtitle.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModalActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView modalImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /** The same views under the names ModalActivity uses. */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout llCardContainer;

  @NonNull
  public final TextView body;

  private ModalActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaButton,
      @NonNull ImageView backImage, @NonNull ImageView modalImage,
      @NonNull ConstraintLayout container, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.backImage = backImage;
    this.modalImage = modalImage;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
    // Each alias refers to the same object as its counterpart, so changes through either name act
    // on one view; body is the subtitle view, not a separate text.
    this.button = ctaButton;
    this.image = modalImage;
    this.llCardContainer = container;
    this.body = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modal, parent, false);
    // attachToParent true requires a non-null parent, or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_modal_cta;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_modal_image;
      ImageView modalImage = ViewBindings.findChildViewById(rootView, id);
      if (modalImage == null) {
        break missingId;
      }

      // The container is not looked up by id; it is the root cast to ConstraintLayout, so it needs
      // no null check and a root of another type fails with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_modal_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_modal_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModalActivityBinding((ConstraintLayout) rootView, ctaButton, backImage, modalImage,
          container, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
