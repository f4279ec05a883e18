/*
 * Holds six text views of an inspection plan row, bound to an InspectionPlanBean in mPlan and an
 * InspectionPlanAdapter.InspectionPlanListener in mHandler. No abstract setters are declared.
 * Callers reach the two variables only as public fields or through the base class's generic
 * setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.inspectionmanage.model.InspectionPlanBean;

import app.adapter4.InspectionPlanAdapter;

public abstract class InspectionPlanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @Bindable
  public InspectionPlanBean mPlan;

  @Bindable
  public InspectionPlanAdapter.InspectionPlanListener mHandler;

  /**
   * Nine views arrive here. The six TextViews stored are name, code, date, owner, status and
   * remark.
   */
  public InspectionPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView personText, TextView nameText, TextView codeText,
      TextView typeText, TextView dateText, TextView ownerText, TextView statusText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.ownerText = ownerText;
    this.statusText = statusText;
    this.remarkText = remarkText;
  }
}
