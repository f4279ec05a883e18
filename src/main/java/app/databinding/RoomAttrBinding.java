/*
 * Holds a bindable RoomAttr for a layout that exposes no named views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.RoomAttr;

public abstract class RoomAttrBinding extends ViewDataBinding {
  @Bindable
  public RoomAttr roomAttr;

  public RoomAttrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
