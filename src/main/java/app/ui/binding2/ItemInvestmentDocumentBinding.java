/*
 * Binds the item_investment_document layout, a FrameLayout root that contains a caret frame, a
 * caret image, a document LinearLayout and a header text. inflate creates the item detached, adds
 * it to parent only when asked, and passes the new root to bind. bind checks four child IDs in
 * order and throws on the first missing one. The fields it exposes are the root, the same root
 * again as container, and the header.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;

public final class ItemInvestmentDocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvHeader;

  private ItemInvestmentDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCarat, @NonNull FrameLayout container, @NonNull ImageView ivCarat,
      @NonNull LinearLayout llInvestmentDocument, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.container = container;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_carat;
      FrameLayout flCarat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCarat == null) {
        break missingId;
      }

      // container is the root itself, so it is obtained without a search and sits between the
      // fl_carat and iv_carat checks without affecting them.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_carat;
      ImageView ivCarat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCarat == null) {
        break missingId;
      }

      id = R.id.ll_investment_document;
      LinearLayout llInvestmentDocument = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInvestmentDocument == null) {
        break missingId;
      }

      // The header lookup comes last, so if both the caret image and the header are absent, the
      // error names iv_carat, not the header.
      id = R.id.tv_investment_document_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemInvestmentDocumentBinding((FrameLayout) rootView, flCarat, container, ivCarat,
          llInvestmentDocument, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
