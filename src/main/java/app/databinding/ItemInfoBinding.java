/*
 * Abstract binding for an image item that carries both the ItemInfo to show and its position,
 * exposing the ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ItemInfo;

public abstract class ItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public ItemInfo itemInfo;

  /**
   * Boxed Integer, so it stays null until a position is bound.
   */
  @Bindable
  public Integer position;

  public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

}
