/*
 * Abstract binding for a monitor item with a bindable MonitorBean, exposing an online group, an
 * offline group, a cover image and a name text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean;

public abstract class MonitorBinding extends ViewDataBinding {
  @NonNull
  public final Group onlineGroup;

  @NonNull
  public final Group offlineGroup;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView nameText;

  @Bindable
  public MonitorBean mMonitor;

  /**
   * Parameters map to fields by position, not by name: camera becomes onlineGroup, divider becomes
   * offlineGroup, imageView353 becomes cover and textView351 becomes nameText. The other seven
   * views are dropped.
   */
  public MonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurView, Group camera, Group divider, ImageView imageView353, ImageView statusImage,
      ImageView textView346, ImageView textView347, TextView textView349, VideoView textView350,
      TextView textView351, View textView352) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineGroup = camera;
    this.offlineGroup = divider;
    this.cover = imageView353;
    this.nameText = textView351;
  }
}
