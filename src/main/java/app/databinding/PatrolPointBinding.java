/*
 * Holds the name, time, address and status text views of a row that shows a PatrolPoint.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.PatrolPoint;

public abstract class PatrolPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public PatrolPoint patrolPoint;

  /**
   * Four of the TextView arguments are stored: nameText, timeText, addressText and statusText. The
   * image, number, inspection-times and note views passed in are not kept.
   */
  public PatrolPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameText, TextView numberText, TextView inspectionTimes,
      TextView timeText, TextView noteText, TextView addressText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.statusText = statusText;
  }
}
