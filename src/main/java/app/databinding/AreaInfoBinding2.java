/*
 * Abstract binding base for a layout with one name text view. The constructor keeps the view
 * passed in, and the area-info value sits in a field marked bindable for change notifications.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.AreaInfo;

public abstract class AreaInfoBinding2 extends ViewDataBinding {
  @Bindable
  public AreaInfo mAreaInfo;

  @NonNull
  public final TextView nameView;

  public AreaInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                          TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
