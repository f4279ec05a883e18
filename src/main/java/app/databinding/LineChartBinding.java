/*
 * Abstract binding for a titled line chart whose data comes from a ContractViewModel held in
 * chartData; the chart and title views are exposed for direct setup.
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

public abstract class LineChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ContractViewModel chartData;

  public LineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, TextView titleText, TextView view, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.titleText = titleText;
  }

  public abstract void setChartData(@Nullable ContractViewModel chartData);

}
