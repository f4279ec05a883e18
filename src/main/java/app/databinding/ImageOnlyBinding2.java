/*
 * Holds a single ImageView and a bindable QrCodeViewModel. A subclass implements setImageModel to
 * draw the model's content into that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.visitor.viewmodel.QrCodeViewModel;

public abstract class ImageOnlyBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public QrCodeViewModel imageModel;

  public ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageModel(@Nullable QrCodeViewModel imageModel);
}
