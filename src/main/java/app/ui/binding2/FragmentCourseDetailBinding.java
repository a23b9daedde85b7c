/*
 * Binds the fragment_course_detail layout, whose CoordinatorLayout root holds a toolbar container
 * with a back image, a pull-to-refresh container, a banner video player, a header frame, a
 * DelegatedRecyclerView and an action button. bind finds all seven children by id, one after
 * another, and passes them with the root to the private constructor, so each instance holds
 * non-null references. Only bind exists here, so the caller supplies an already inflated root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.features.course.views.BannerVideoPlayerView;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_course_detail}, used by CourseDetailFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llToolbarContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final BannerVideoPlayerView videoPlayerView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final DelegatedRecyclerView recyclerView;

  @NonNull
  public final MaterialButton btnAction;

  private FragmentCourseDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llToolbarContainer, @NonNull ImageView ivBack,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull BannerVideoPlayerView videoPlayerView,
      @NonNull FrameLayout headerView, @NonNull DelegatedRecyclerView recyclerView,
      @NonNull MaterialButton btnAction) {
    this.rootView = rootView;
    this.llToolbarContainer = llToolbarContainer;
    this.ivBack = ivBack;
    this.srlLoader = srlLoader;
    this.videoPlayerView = videoPlayerView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.btnAction = btnAction;
  }

  /**
   * Returns the CoordinatorLayout itself, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one shared throw; id always holds
    // the last id tried, which is the one whose lookup came back null.
    missingId: {
      // Lookups run in this order, and the order decides which id is named when several are
      // absent: with both iv_back and btn_action missing, the search stops at iv_back and only
      // that one is reported.
      id = R.id.ll_toolbar_container;
      LinearLayout llToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      BannerVideoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DelegatedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a CoordinatorLayout or the
      // cast throws ClassCastException.
      return new FragmentCourseDetailBinding((CoordinatorLayout) rootView, llToolbarContainer,
          ivBack, srlLoader, videoPlayerView, headerView, recyclerView, btnAction);
    }
    // getResourceName gives the id's full package:type/entry name, so the message ends in, for
    // instance, id/srl_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
