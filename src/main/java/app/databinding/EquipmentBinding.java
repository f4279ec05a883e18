/*
 * Holds two ConstraintLayout Groups for a row that shows an Equipment item. A Group changes the
 * visibility of all the views it references together.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Equipment;

public abstract class EquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @Bindable
  public Equipment equipment;

  /**
   * Only the two groups are stored; the image, texture, text and divider arguments are not kept in
   * fields.
   */
  public EquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupOne, Group groupTwo, ImageView imageView, ImageView imageView2,
      ImageView closeView, TextureView textureView, TextView takeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
  }
}
