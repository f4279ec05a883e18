/*
 * Abstract base for an inspection record item binding. It keeps the content TextView and a
 * bindable random inspection record for a concrete subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.inspectionmanage.model.RandomInspectionRecordBean;

public abstract class InspectionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  public RandomInspectionRecordBean mInspectionRecord;

  public InspectionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
