/*
 * Abstract binding for a line chart panel with a label, bound to a ContractViewModel. Only the
 * chart and the label are kept as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.viewmodel5.ContractViewModel;

public abstract class LineChartBinding2 extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView label;

  @Bindable
  public ContractViewModel mLineData;

  /**
   * The date text and divider line parameters are accepted but not stored.
   */
  public LineChartBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, TextView label, TextView dateBegin, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.label = label;
  }

  /**
   * Declared here so callers can set the view model through this abstract type without knowing the
   * concrete binding.
   */
  public abstract void setLineData(@Nullable ContractViewModel lineData);
}
