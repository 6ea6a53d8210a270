/*
 * Exposes the single YouTubePlayerView of the activity_youtube_full layout as a public final
 * field. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_youtube_full. The overloads without a component argument only fill in
 * DataBindingUtil's default component before they delegate.
 */
package com.tormevex.dalel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tormevex.dalel.R;

public abstract class ActivityYoutubeFullBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView yvActivityYoutubeFullPlayer;

  /**
   * _localFieldCount goes to the base class unchanged. The player view arrives already cast by the
   * subclass.
   */
  protected ActivityYoutubeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView yvActivityYoutubeFullPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yvActivityYoutubeFullPlayer = yvActivityYoutubeFullPlayer;
  }

  @NonNull
  public static ActivityYoutubeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYoutubeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeFullBinding>inflateInternal(inflater, R.layout.activity_youtube_full, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the tree comes back detached, and the caller must add
   * it to a window or container.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeFullBinding>inflateInternal(inflater, R.layout.activity_youtube_full, null, false, component);
  }

  @NonNull
  public static ActivityYoutubeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an activity_youtube_full tree, because both the lookup and the
   * cast depend on that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoutubeFullBinding)bind(component, view, R.layout.activity_youtube_full);
  }
}
