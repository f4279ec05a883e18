/*
 * Declares the base for a point record layout binding. It stores a confirm button, a title text
 * and three plain views passed to its constructor, and holds bindable variables for a point
 * record, a point listener, and type, status, value and order integers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.PointRecordItem;

import app.adapter2.PointRecordAdapter;

public abstract class PointRecordBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * These bindable fields start null; no setters are declared here, so they stay null until a
   * subclass assigns them.
   */
  @Bindable
  public PointRecordItem mPointRecord;

  @Bindable
  public PointRecordAdapter.PointListener mPointCategory;

  @Bindable
  public Integer mPointType;

  @Bindable
  public Integer mPointStatus;

  @Bindable
  public Integer mPointValue;

  @Bindable
  public Integer mPointOrder;

  @NonNull
  public final View detailView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  public PointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, View detailView, View dividerView,
      View footerView) {
    // _localFieldCount tells the parent how many observed fields a subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.detailView = detailView;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }
}
