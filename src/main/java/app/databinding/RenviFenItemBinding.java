/*
 * Gives a meter row typed access to one TextView and two bindable values: a RenviFen and a title
 * string.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen;

/**
 * Meter item bound to a RenviFen value and a title string.
 */
public abstract class RenviFenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @Bindable
  public RenviFen meter;

  /**
   * This String field is not the constructor's title parameter. That TextView parameter is stored
   * as valueText, and this field starts null.
   */
  @Bindable
  public String title;

  public RenviFenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = title;
  }
}
