/*
 * Abstract binding for one row bound to a CalteFenBean, exposing the time, date and status text
 * views so adapter code can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.caltefen.model.CalteFenBean;

public abstract class CalteFenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public CalteFenBean alarmBean;

  public CalteFenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView timeText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

}
