/*
 * Binds a LocalMedia value to a thumbnail ImageView; the playIcon argument is taken but not kept
 * as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;

public abstract class MediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  public LocalMedia media;

  public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }
}
