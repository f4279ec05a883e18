/*
 * Holds the name and time TextViews of a visitor record item layout, together with a bindable
 * visitorRecord that subclasses bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.visitor.model.VisitorRecordBean;

public abstract class VisitorRecordItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Stays null until a caller assigns a record.
   */
  @Bindable
  public VisitorRecordBean visitorRecord;

  public VisitorRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.nameText = nameText;
    this.timeText = timeText;
  }
}
