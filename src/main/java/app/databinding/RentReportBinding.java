/*
 * Abstract binding for a rent report shown as a bar chart: the BarChart is exposed for setup and
 * the RentReport is held as a bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.dratavia.dolphin.vo.RentReport;

public abstract class RentReportBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @Bindable
  public RentReport rentReport;

  public RentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  /**
   * Abstract setter; passing null is permitted by its annotation.
   */
  public abstract void setRentReport(@Nullable RentReport rentReport);

}
