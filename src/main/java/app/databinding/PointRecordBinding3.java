/*
 * Binds a point record row: the state text and colour, a punch-time title, a punch-user line, and
 * two clickable views that forward to a PointRecordListener. setVariable stores the listener under
 * id 16 (bit 0x1) or the record under id 15 (bit 0x2). executeBindings rebuilds the texts only
 * when the record bit or the full-rebind bit 0x4 is set, and it attaches the click listeners only
 * on a full rebind. Clicks come back through onItemClick with a source id, and the listener and
 * record are read at click time, so a new listener needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter4.PointRecordAdapter;
import app.common.util.CommonUtils;
import app.listener.PositionClickListener;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.PointRecord;

public class PointRecordBinding3 extends PointRecordBinding2 implements PositionClickListener.ItemClickListener {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The two guidelines are found by id into slots 6 and 7 of the eight-slot bindings array.
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.guideline3, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText3;

  @Nullable
  public final View.OnClickListener primaryClickListener;

  @Nullable
  public final View.OnClickListener secondaryClickListener;

  // 0x1: viewModel, 0x2: pointRecord, 0x4: full rebind
  public long dirtyFlags = -1L;

  public PointRecordBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PointRecordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observables are tracked, so onFieldChange always returns false.
    super(bindingComponent, root, 0, (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText3 = (TextView) bindings[3];
    this.statusText3.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    this.valueText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    this.primaryClickListener = new PositionClickListener(this, 2);
    this.secondaryClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (16 == variableId) {
        this.viewModel = (PointRecordAdapter.PointRecordListener) variable;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new listener changes
            // no view; onItemClick picks it up when a click happens.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    else if (15 == variableId) {
        this.pointRecord = (PointRecord) variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    else {
        // Any id other than 15 or 16 returns false and leaves the flags unchanged.
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int pointRecordStateText = 0;
    String stringValueTimeTextAndroidStringPunchManPointRecordDealUser = null;
    String stringValueTitleTextAndroidStringPunchTimeAppUtilCoroutinesDateUtilsfor = null;
    Long pointRecordRecordTime = null;
    PointRecord pointRecord = this.pointRecord;
    int colorResolved = 0;
    String pointRecordDealUser = null;
    int pointRecordStateColor = 0;

    // Mask 0x6 matches a new record (0x2) or a full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null record, the state text and colour ids stay 0 and the deal user stays null.
        // The record time also stays null, and safeUnbox turns it into 0 before formatting.
        if (pointRecord != null) {
            // read pointRecord.stateText
            pointRecordStateText = pointRecord.getStateText();
            // read pointRecord.recordTime
            pointRecordRecordTime = pointRecord.getRecordTime();
            // read pointRecord.stateColor
            pointRecordStateColor = pointRecord.getStateColor();
            // read pointRecord.dealUser
            pointRecordDealUser = pointRecord.getDealUser();
        }

        // read safeUnbox(pointRecord.recordTime)
        long pointRecordRecordTimeLong = ViewDataBinding.safeUnbox(pointRecordRecordTime);
        // read ContextCompat.getColor(getRoot().getContext(), pointRecord.stateColor)
        colorResolved = ContextCompat.getColor(getRoot().getContext(), pointRecordStateColor);

        // The punch-user line is produced by CommonUtils.appendResourceString from the punch_man
        // string resource, a fresh StringBuilder and the deal user.
        stringValueTimeTextAndroidStringPunchManPointRecordDealUser = CommonUtils.appendResourceString(timeText, R.string.punch_man, new StringBuilder(), pointRecordDealUser);

        // The title comes from the punch_time resource plus the record time formatted by
        // DateUtils.formatDateTimeSeconds; for example, a null time is formatted as 0.
        stringValueTitleTextAndroidStringPunchTimeAppUtilCoroutinesDateUtilsfor = CommonUtils.appendResourceString(titleText, R.string.punch_time, new StringBuilder(), DateUtils.formatDateTimeSeconds(pointRecordRecordTimeLong));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // stateText is a string resource id, so the int overload of setText resolves it;
        // stateColor was likewise a colour resource id resolved above through
        // ContextCompat.getColor.
        this.statusText3.setText(pointRecordStateText);
        this.statusText3.setTextColor(colorResolved);
        TextViewBindingAdapter.setText(this.titleText, stringValueTitleTextAndroidStringPunchTimeAppUtilCoroutinesDateUtilsfor);
        TextViewBindingAdapter.setText(this.timeText, stringValueTimeTextAndroidStringPunchManPointRecordDealUser);
    }
    // The listeners are final objects built in the constructor, so they are attached once per full
    // rebind rather than on every record change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.valueText.setOnClickListener(secondaryClickListener);
        this.statusText.setOnClickListener(primaryClickListener);
    }
  }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Both cases copy the fields into locals first, so one click uses a single consistent
        // listener and record.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // pointRecord
                PointRecord pointRecord = this.pointRecord;
                // viewModel
                PointRecordAdapter.PointRecordListener viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A click with no listener set is ignored; the record is passed as it is, even
                // when it is null.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPointRecordClick(pointRecord);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // pointRecord
                PointRecord pointRecord = this.pointRecord;
                // viewModel
                PointRecordAdapter.PointRecordListener viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPointRecordAction(pointRecord);
                }
                break;
            }
        }
    }
}
