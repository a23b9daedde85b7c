/*
 * Adds the banner video player layout to a caller-supplied parent and exposes its player view.
 * inflate inflates the layout straight into parent and then binds parent itself, so parent, not a
 * new view, becomes the binding's root. bind then requires a descendant with ID pv_video_player,
 * and otherwise throws naming that ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsario.learnandearn.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class BannerVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final PlayerView playerView;

  private BannerVideoPlayerBinding(@NonNull View rootView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @NonNull
  public static BannerVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views end up under parent,
    // which is then searched by bind.
    inflater.inflate(R.layout.view_banner_video_player, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_video_player;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new BannerVideoPlayerBinding(rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private final View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
