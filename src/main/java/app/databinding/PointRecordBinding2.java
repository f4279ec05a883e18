/*
 * Holds four text views of a point-record row, bound to a PointRecord and a listener from
 * PointRecordAdapter. The field names differ from the constructor's parameter names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.PointRecordAdapter;
import com.dratavia.dolphin.vo.PointRecord;

public abstract class PointRecordBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public PointRecordAdapter.PointRecordListener viewModel;

  @Bindable
  public PointRecord pointRecord;

  /**
   * The mapping is nameText to titleText, timeText to timeText, descriptionText to valueText, and
   * scoreText to statusText. The two guidelines are not stored.
   */
  public PointRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, TextView nameText, TextView timeText,
      TextView descriptionText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = nameText;
    this.timeText = timeText;
    this.valueText = descriptionText;
    this.statusText = scoreText;
  }
}
