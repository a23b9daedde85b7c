/*
 * Binds the home screen layout, whose root is a CoordinatorLayout holding a bottom navigation
 * view, a ComposeView for account strength and a content frame. inflate creates the layout,
 * optionally attaches it, and hands the root to bind. bind checks the ids in order and throws a
 * NullPointerException naming the first one missing. The binding keeps the root, the navigation
 * view and the account strength view; getComposeViewAccountStrength returns the same object as the
 * public accountStrength field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ComposeView accountStrength;

  /**
   * coordinator is the root itself and stays reachable through getRoot; only the root,
   * bottomNavigation and accountStrength are kept in fields.
   */
  private HomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull CoordinatorLayout coordinator, @NonNull ComposeView accountStrength,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.accountStrength = accountStrength;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /** The account strength snackbar's view (compose_view_account_strength). */
  @NonNull
  public ComposeView getComposeViewAccountStrength() {
    return accountStrength;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below at the first missing view.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The coordinator is the root cast directly, with no id lookup, so a root of another class
      // throws ClassCastException before compose_view_account_strength is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.compose_view_account_strength;
      ComposeView accountStrength = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (accountStrength == null) {
        break missingId;
      }

      // content_frame must be present for bind to succeed even though the binding exposes no field
      // for it.
      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new HomeBinding((CoordinatorLayout) rootView, bottomNavigation, coordinator,
          accountStrength, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent true needs a non-null
    // parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
