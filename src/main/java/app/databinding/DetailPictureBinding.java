/*
 * Abstract binding that pairs one ImageView with a bindable DetailPicture, so callers can reach
 * the image directly while layout expressions read the picture.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.DetailPicture;

public abstract class DetailPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public DetailPicture picture;

  public DetailPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
