/*
 * Holds three image views and a VideoView for a video playback layout. It declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final VideoView videoView;

  /**
   * The root argument is not stored in a field.
   */
  public VideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, VideoView videoView,
      View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.videoView = videoView;
  }
}
