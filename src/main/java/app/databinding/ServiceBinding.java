/*
 * Abstract binding base holding an icon and a name text, plus two bindable values: the service
 * shown by the row and a listener from the service adapter for the row's state or actions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.ServiceAdapter;
import com.dratavia.dolphin.vo.Service;

public abstract class ServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @Bindable
  public Service mService;

  @Bindable
  public ServiceAdapter.ServiceListener mItemState;

  public ServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        ImageView icon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
  }
}
