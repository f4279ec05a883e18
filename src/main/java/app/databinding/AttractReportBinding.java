/*
 * Abstract binding base for a layout made of a line chart, a list and a title text. The
 * constructor stores those three views. The report value lives in a bindable field, and concrete
 * subclasses must supply setReport to change it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.dratavia.dolphin.vo.AttractReport;

public abstract class AttractReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleView;

  @Bindable
  public AttractReport mReport;

  public AttractReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LineChart chart, RecyclerView list, TextView titleView,
                              TextView tv2, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.list = list;
    this.titleView = titleView;
  }

  /**
   * Declared nullable, so every implementation has to accept a null report.
   */
  public abstract void setReport(@Nullable AttractReport report);
}
