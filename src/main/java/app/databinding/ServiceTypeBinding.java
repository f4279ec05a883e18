/*
 * Abstract binding for a service type item bound to a ServiceType. The icon is the only view kept
 * as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ServiceType;

public abstract class ServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  public ServiceType mServiceType;

  public ServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
