/*
 * Holds one text view for a row that shows an InspectionRecordBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionRecordBean;

public abstract class InspectionRecordBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public InspectionRecordBean record;

  /**
   * The textView field receives the view passed as numberText.
   */
  public InspectionRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = numberText;
  }
}
