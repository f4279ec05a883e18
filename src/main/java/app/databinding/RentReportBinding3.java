/*
 * Abstract binding for a rent report panel bound to a RentReport. It keeps the ring view and the
 * rate and total texts as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.RentReport;
import com.dratavia.dolphin.widget.RingView;

public abstract class RentReportBinding3 extends ViewDataBinding {
  @NonNull
  public final RingView ringView;

  @NonNull
  public final TextView rentRateView;

  @NonNull
  public final TextView rentTotalView;

  @Bindable
  public RentReport mRentReport;

  /**
   * textView136 and textView1881 are accepted but not stored, so they can be reached only through
   * the root view.
   */
  public RentReportBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RingView ringView, TextView textView136, TextView rentRateView, TextView rentTotalView,
      TextView textView1881) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringView = ringView;
    this.rentRateView = rentRateView;
    this.rentTotalView = rentTotalView;
  }

  /**
   * Declared here so callers can set the report through this abstract type; how it is stored and
   * bound is left to the subclass.
   */
  public abstract void setRentReport(@Nullable RentReport rentReport);
}
