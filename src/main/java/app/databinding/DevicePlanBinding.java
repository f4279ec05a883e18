/*
 * Abstract binding for a device plan item, bound to a DevicePlan. Of the item's views, only the
 * plan name text is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.DevicePlan;

public abstract class DevicePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView planName;

  @Bindable
  public DevicePlan mDevicePlan;

  /**
   * The battery image, data list and timer views are taken here but not stored, so code can reach
   * them only through the root view.
   */
  public DevicePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryImage, RecyclerView dataListView, TextView planName, View timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planName = planName;
  }
}
