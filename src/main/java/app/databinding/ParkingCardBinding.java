/*
 * Abstract binding for a parking card item bound to a ParkingCard. Only the plate text is kept as
 * a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.car.model.ParkingCard;

public abstract class ParkingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView plateView;

  @Bindable
  public ParkingCard mParkingCard;

  /**
   * The car image is accepted but not stored.
   */
  public ParkingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carView, TextView plateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plateView = plateView;
  }
}
