/*
 * Binds the course list screen: a swipe-to-refresh loader and a DelegatedRecyclerView list under a
 * FrameLayout root, resolved by bind in that order and stored by the private constructor.
 */
package com.pelsario.learnandearn.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView;

/**
 * View binding for {@code fragment_course_list}, used by CourseListFragment.
 * Every view below is required: bind throws naming the first id it cannot find.
 */
public final class FragmentCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout srlLoader;

  @NonNull
  public final DelegatedRecyclerView list;

  private FragmentCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout srlLoader, @NonNull DelegatedRecyclerView list) {
    this.rootView = rootView;
    this.srlLoader = srlLoader;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.srl_loader;
      SwipeRefreshLayout srlLoader = ViewBindings.findChildViewById(rootView, id);
      if (srlLoader == null) {
        break missingId;
      }

      // Found at the id list, as in FragmentAuthorBinding; the result is cast to
      // DelegatedRecyclerView at assignment, so another view class there throws
      // ClassCastException.
      id = R.id.list;
      DelegatedRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups, so a root of another class fails here even
      // when both children exist.
      return new FragmentCourseListBinding((FrameLayout) rootView, srlLoader, list);
    }
    // Example: with srl_loader present and list absent, id is R.id.list and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
