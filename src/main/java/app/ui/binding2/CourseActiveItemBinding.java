/*
 * Binds an active-course list item: a ConstraintLayout root holding a CourseBannerView, a
 * play-icon ImageView, a CircularProgressView and a title TextView. inflate builds the item from
 * item_course_active and passes it to bind. bind casts the root first, then finds the four
 * children in order, throwing with the resource name of the first one that is absent. rootView and
 * rootLayout end up as the same ConstraintLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.CourseBannerView;
import com.pelsario.learnandearn.features.home.views.CircularProgressView;

public final class CourseActiveItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CourseBannerView courseBanner;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final CircularProgressView progress;

    @NonNull
    public final TextView title;

    /**
     * bind passes the same ConstraintLayout as rootView and rootLayout.
     */
    private CourseActiveItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull CourseBannerView courseBanner,
            @NonNull ImageView playIcon, @NonNull CircularProgressView progress,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.courseBanner = courseBanner;
        this.playIcon = playIcon;
        this.progress = progress;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without the view being attached here. Attachment happens
        // only through addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_course_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActiveItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        int id;
        missingId: {
            // Each id is assigned just before its lookup so the shared failure path reports the
            // right view. For example, if the banner and play icon are found but
            // pb_active_course_container is missing, the message names pb_active_course_container.
            id = R.id.iv_active_course_image;
            // If a view with this id exists but is of another type, the cast throws
            // ClassCastException rather than the missing-view error.
            CourseBannerView courseBanner = (CourseBannerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (courseBanner == null) {
                break missingId;
            }

            id = R.id.iv_video_banner_play_icon;
            ImageView playIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.pb_active_course_container;
            // The progress view is searched from the root like the others, so it need not sit
            // inside the banner.
            CircularProgressView progress = (CircularProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_active_course_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CourseActiveItemBinding((ConstraintLayout) rootView, rootLayout,
                    courseBanner, playIcon, progress, title);
        }
        // getResourceName turns the failing id into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
