/*
 * Holds a name label and an image for a row that shows an ItemInfo together with a count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ItemInfo;

public abstract class ItemInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public ItemInfo itemInfo;

  /**
   * This field is a boxed Integer, not an int, so it can be null, and it stays null until it is
   * bound.
   */
  @Bindable
  public Integer count;

  public ItemInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.imageView = imageView;
  }
}
