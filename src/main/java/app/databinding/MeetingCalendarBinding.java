/*
 * Abstract binding base holding day, lunar and status text views together with a bindable calendar
 * bean. The constructor just stores the three text views; reading the bean into them is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.meetingroom.model.MeetingCalendarBean;

public abstract class MeetingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public MeetingCalendarBean mCalendarBean;

  public MeetingCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView dayText, TextView lunarText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.lunarText = lunarText;
    this.statusText = statusText;
  }
}
