/*
 * Fills a deal-log row from a DealLog. Its content goes to amountText, and its created time,
 * formatted by DateUtils.formatDateTimeSeconds, goes to timeText. nameText receives the
 * task_flow_status_name resource formatted with a label chosen from the log type plus the deal
 * name. The log is stored through setVariable with id 15, which marks it dirty and requests a
 * rebind. Nothing is observed, so onFieldChange always returns false and the texts change only
 * when the variable is set again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.DealLog;
import app.util.DateUtils;

public class DealLogItemBinding2 extends DealLogItemBinding{
  /**
   * Four id views map to slots 4 to 7; they are only handed to the parent, since executeBindings
   * never writes them.
   */
  @androidx.annotation.Nullable

  public static  final android.util.SparseIntArray sViewIndexes =  new android.util.SparseIntArray();

  static {

    sViewIndexes.put(R.id.line_top, 4);

    sViewIndexes.put(R.id.line_bottom, 5);

    sViewIndexes.put(R.id.blue_point, 6);

    sViewIndexes.put(R.id.gray_point, 7);

  }

  /**
   * Bit 0x1 marks a newly set DealLog and 0x2 a full rebind; executeBindings acts on either
   * through mask 0x3.
   */
  public long mDirtyFlags = -1L;

  // views

  @androidx.annotation.NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public DealLogItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    // Eight slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexes));

  }

  private DealLogItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Zero observed fields, so edits made inside a DealLog after it is set stay unseen until
    // setVariable runs again.
    super(bindingComponent, root, 0

        , (android.view.View) bindings[6]

        , (android.view.View) bindings[7]

        , (android.view.View) bindings[5]

        , (android.view.View) bindings[4]

        , (android.widget.TextView) bindings[1]

        , (android.widget.TextView) bindings[2]

        , (android.widget.TextView) bindings[3]

        );

    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mRootLayout.setTag(null);

    this.nameText.setTag(null);

    this.timeText.setTag(null);

    this.amountText.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      mDirtyFlags = 0x2L;

    }

    requestRebind();

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      return mDirtyFlags != 0;

    }

  }

  @Override

  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

    boolean variableSet = true;

    // Only id 15 is accepted; any other id returns false.
    if (15 == variableId) {

      this.mDealLog = (DealLog) variable;

      synchronized(this) {

        mDirtyFlags |= 0x1L;

      }

      notifyPropertyChanged(15);

      super.requestRebind();

    }

    else {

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

      // Copying and clearing under the lock means a variable set during this pass triggers a fresh
      // pass.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    long dealLogCreatedTime = 0L;

    java.lang.String timeTextFormatDateTimeSecondsDealLogCreatedTime = null;

    DealLog dealLog = null;

    java.lang.String amountTextFormatStringValueOf = null;

    java.lang.String android_content_Context_R_string_task_flow_status_name_dealLogContent_dealLog_getDealName = null;

    java.lang.String stateName = null;

    if ((dirtyFlags & 0x3L) != 0) {

         dealLog = this.mDealLog;

        // With a null log the time stays 0L and the content, name and type stay null; the time is
        // still formatted from 0, and the type falls to the default label.
        if (dealLog != null) {

          // read dealLog.getCreatedTime()

          dealLogCreatedTime = dealLog.getCreatedTime();

          // read dealLog.getContent()

          amountTextFormatStringValueOf = dealLog.getContent();

          // read dealLog.getDealName()

          android_content_Context_R_string_task_flow_status_name_dealLogContent_dealLog_getDealName = dealLog.getDealName();

          // read dealLog.getType()

          stateName = dealLog.getType();

        }

     timeTextFormatDateTimeSecondsDealLogCreatedTime = DateUtils.formatDateTimeSeconds(dealLogCreatedTime);

    // map the log type code to its display name
    switch(stateName != null ? stateName : "") {

      // stateName is reused: before this switch it holds the raw type code, and after it the
      // display label; codes "0" to "6" each pick a fixed label.
      case "0":

      {

        stateName = "接收";

        break;

      }

      case "1":

      {

        stateName = "超时提醒 ";

        break;

      }

      case "2":

      {

        stateName = "超时推送 ";

        break;

      }

      case "3":

      {

        stateName = "已接收 ";

        break;

      }

      case "4":

      {

        stateName = "开始处理 ";

        break;

      }

      case "5":

      {

        stateName = "处理完成";

        break;

      }

      case "6":

      {

        stateName = "任务分派";

        break;

      }

      // Any other code, including a null type (switched on as ""), yields an empty label; for
      // example, type "9" formats with an empty first argument.
      default:

      {

        stateName = "";

        break;

      }

    }

    // String.format gets the label as its first argument and the deal name as its second; the
    // variable that held the deal name now holds the whole formatted line.
    android_content_Context_R_string_task_flow_status_name_dealLogContent_dealLog_getDealName = String.format(this.nameText.getResources().getString(R.string.task_flow_status_name), stateName, android_content_Context_R_string_task_flow_status_name_dealLogContent_dealLog_getDealName);

    }

    if ((dirtyFlags & 0x3L) != 0) {

      // All three texts are written together whenever bit 0x1 or 0x2 was set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextFormatStringValueOf);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, android_content_Context_R_string_task_flow_status_name_dealLogContent_dealLog_getDealName);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextFormatDateTimeSecondsDealLogCreatedTime);

    }

  }

}
