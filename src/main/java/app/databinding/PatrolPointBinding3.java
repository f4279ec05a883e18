/*
 * Abstract data binding base for a patrol point row. It keeps seven TextViews (name, code, time,
 * address, state, count and remark) and a bindable PatrolPointBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.patrolmanage.model.PatrolPointBean;

public abstract class PatrolPointBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView remarkText;

  /**
   * Starts null; with no setter declared here, it is assigned directly.
   */
  @Bindable
  public PatrolPointBean point;

  /**
   * Ten of the eleven view parameters are TextViews, so a call that swaps two of them still
   * compiles but binds the wrong views; match each argument to its parameter name.
   */
  public PatrolPointBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pointImage, TextView guardText, TextView accountText, TextView idText,
      TextView nameText, TextView codeText, TextView timeText, TextView addressText,
      TextView stateText, TextView countText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.addressText = addressText;
    this.stateText = stateText;
    this.countText = countText;
    this.remarkText = remarkText;
  }
}
