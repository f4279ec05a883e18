/*
 * Abstract binding for a charging pile list item, bound to a ChargingPileListBean. Of the item's
 * views, only the empty-state text is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean;

public abstract class ChargingPileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @Bindable
  public ChargingPileListBean mChargingPileList;

  /**
   * The image, name, price and station views are accepted but not stored, so they can be reached
   * only through the root view.
   */
  public ChargingPileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView price, TextView station, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
