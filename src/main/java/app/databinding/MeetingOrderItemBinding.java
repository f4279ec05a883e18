/*
 * Abstract binding for a meeting-order row holding a bindable MeetingOrderListBean and exposing
 * its name and status text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.user.model.MeetingOrderListBean;

public abstract class MeetingOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public MeetingOrderListBean meetingOrder;

  /**
   * Six text views arrive in layout order; the second becomes nameText and the sixth statusText,
   * so reordering the layout means changing these positions.
   */
  public MeetingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2, TextView nameText, TextView textView3, TextView textView4,
      TextView textView5, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
  }

}
