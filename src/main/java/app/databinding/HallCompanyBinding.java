/*
 * Abstract binding for a company row that keeps the name text view and holds a HallCompany and a
 * HallCompanyAdapter click listener as bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.HallCompany;

import app.adapter4.HallCompanyAdapter;

public abstract class HallCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public HallCompany company;

  /**
   * Neither listener nor company has a setter declared here.
   */
  @Bindable
  public HallCompanyAdapter.HallCompanyClickListener listener;

  /**
   * Receives the guideline, name and bottom-line views in layout order; the name view is the one
   * exposed as a field.
   */
  public HallCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView nameText, View bottomLineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

}
