/*
 * Abstract data binding base that pairs a CircleStatisticalView chart with a RecyclerView list,
 * both fixed at construction. It also holds a bindable list of ItemInfo entries, which a concrete
 * subclass applies through setItems.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.ItemInfo;
import com.dratavia.dolphin.widget.CircleStatisticalView;

import java.util.List;

public abstract class ChartListBinding extends ViewDataBinding {
  @NonNull
  public final CircleStatisticalView chartView;

  @NonNull
  public final RecyclerView list;

  @Bindable
  public List<ItemInfo> items;

  public ChartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleStatisticalView chartView, RecyclerView list, TextView titleText, View divider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.list = list;
  }

  /**
   * The implementing subclass supplies the body; the annotation permits a null list.
   */
  public abstract void setItems(@Nullable List<ItemInfo> items);
}
