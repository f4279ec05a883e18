/*
 * Abstract base for a room info binding that keeps the name, code, status and time TextViews and a
 * bindable Room for a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Room;

public abstract class RoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public Room mRoom;

  /**
   * The guideline and divider views are received but not stored, so only the four text views can
   * be reached through this class.
   */
  public RoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, TextView nameText, TextView codeText, TextView statusText,
      TextView timeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
