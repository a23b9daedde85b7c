/*
 * Binds the course banner layout: inflate adds the layout's views directly to a caller-supplied
 * parent and then binds that parent, while bind looks up seven child views by id and fails on the
 * first one missing. Three guidelines and the sponsor background must be present for bind to
 * succeed but are not kept; the porter-duff view and the two sponsor logos are exposed as fields
 * and again through three getters under other names.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.PorterDuffView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class CourseBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PorterDuffView porterDuffView;

  @NonNull
  public final ImageView sponsorLogoCenter;

  @NonNull
  public final ImageView sponsorLogoCorner;

  private CourseBannerViewBinding(@NonNull View rootView,
      @NonNull Guideline verticalGuideline, @NonNull Guideline verticalEndGuideline,
      @NonNull Guideline verticalStartGuideline, @NonNull PorterDuffView porterDuffView,
      @NonNull ImageView sponsorBackground, @NonNull ImageView sponsorLogoCenter,
      @NonNull ImageView sponsorLogoCorner) {
    this.rootView = rootView;
    this.porterDuffView = porterDuffView;
    this.sponsorLogoCenter = sponsorLogoCenter;
    this.sponsorLogoCorner = sponsorLogoCorner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, because the layout is inflated into it and the parent itself, not
    // a new root, becomes the binding's root; a null parent fails here with NullPointerException.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_course_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseBannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so breaking out leaves id on the missing view; if
    // gl_vertical_end is absent, for example, id still holds R.id.gl_vertical_end and the five
    // later lookups are skipped.
    missingId: {
      id = R.id.gl_vertical;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.gl_vertical_end;
      Guideline verticalEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalEndGuideline == null) {
        break missingId;
      }

      id = R.id.gl_vertical_start;
      Guideline verticalStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalStartGuideline == null) {
        break missingId;
      }

      id = R.id.iv_course_banner_porter_duff;
      PorterDuffView porterDuffView = ViewBindings.findChildViewById(rootView, id);
      if (porterDuffView == null) {
        break missingId;
      }

      id = R.id.iv_course_banner_sponsor_background;
      ImageView sponsorBackground = ViewBindings.findChildViewById(rootView, id);
      if (sponsorBackground == null) {
        break missingId;
      }

      id = R.id.iv_course_sponsor_logo_center;
      ImageView sponsorLogoCenter = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogoCenter == null) {
        break missingId;
      }

      id = R.id.iv_course_sponsor_logo_corner;
      ImageView sponsorLogoCorner = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLogoCorner == null) {
        break missingId;
      }

      return new CourseBannerViewBinding(rootView, verticalGuideline, verticalEndGuideline,
          verticalStartGuideline, porterDuffView, sponsorBackground, sponsorLogoCenter,
          sponsorLogoCorner);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * These getters return the same views as porterDuffView, sponsorLogoCenter and
   * sponsorLogoCorner, under other names.
   */
  @NonNull
  public PorterDuffView getBanner() { return porterDuffView; }

  @NonNull
  public ImageView getIvIconCenter() { return sponsorLogoCenter; }

  @NonNull
  public ImageView getIvIconTopRight() { return sponsorLogoCorner; }
}
