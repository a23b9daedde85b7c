/*
 * Holds the views of the partner_progress_bar layout: a LinearLayout root, a TextView, two
 * Guidelines, a points LinearLayout and two RalviViaProgressBarPoint views. inflate creates the
 * tree and passes its root to bind. bind takes the root as paddingLayout and looks up the six
 * other views in field order, throwing at the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telletix.R;
import com.atm.sdk.offers.data.models.RalviViaProgressBarPoint;

/**
 * View binding for {@code partner_progress_bar}, used by PartnerProgressBarDelegate.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class QuestionAdapter implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paddingLayout;

  @NonNull
  public final TextView tvMoneyBags;

  @NonNull
  public final Guideline partialGuideline;

  @NonNull
  public final Guideline fullGuideline;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final RalviViaProgressBarPoint pointFirst;

  @NonNull
  public final RalviViaProgressBarPoint pointLast;

  private QuestionAdapter(@NonNull LinearLayout rootView, @NonNull LinearLayout paddingLayout,
      @NonNull TextView tvMoneyBags, @NonNull Guideline partialGuideline,
      @NonNull Guideline fullGuideline, @NonNull LinearLayout pointsLayout,
      @NonNull RalviViaProgressBarPoint pointFirst, @NonNull RalviViaProgressBarPoint pointLast) {
    this.rootView = rootView;
    this.paddingLayout = paddingLayout;
    this.tvMoneyBags = tvMoneyBags;
    this.partialGuideline = partialGuideline;
    this.fullGuideline = fullGuideline;
    this.pointsLayout = pointsLayout;
    this.pointFirst = pointFirst;
    this.pointLast = pointLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then attaches by hand when asked; parent must be non-null when
   * attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static QuestionAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAdapter bind(@NonNull View rootView) {
    int id;
    missingId: {
      // paddingLayout needs no lookup: it is the root itself, so it and getRoot() return the same
      // object. A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout paddingLayout = (LinearLayout) rootView;

      id = R.id.tv_money_bags;
      TextView tvMoneyBags = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBags == null) {
        break missingId;
      }

      // Guidelines are found like any other view; a missing partial_guideline is reported before
      // full_guideline or the points are checked.
      id = R.id.partial_guideline;
      Guideline partialGuideline = ViewBindings.findChildViewById(rootView, id);
      if (partialGuideline == null) {
        break missingId;
      }

      id = R.id.full_guideline;
      Guideline fullGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fullGuideline == null) {
        break missingId;
      }

      id = R.id.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.point_first;
      RalviViaProgressBarPoint pointFirst = ViewBindings.findChildViewById(rootView, id);
      if (pointFirst == null) {
        break missingId;
      }

      // Last lookup: if point_last is missing, the five views already found are dropped and only
      // point_last is named.
      id = R.id.point_last;
      RalviViaProgressBarPoint pointLast = ViewBindings.findChildViewById(rootView, id);
      if (pointLast == null) {
        break missingId;
      }

      return new QuestionAdapter((LinearLayout) rootView, paddingLayout, tvMoneyBags,
          partialGuideline, fullGuideline, pointsLayout, pointFirst, pointLast);
    }
    // The message is the fixed prefix followed by the resource name of the id that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
