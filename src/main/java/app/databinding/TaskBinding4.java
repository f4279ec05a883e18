/*
 * Binds a task row: a status title from OrderMappings, the formatted creation time, a feedback
 * line built from the task content, and a picture list shown only when the task has pictures.
 * setVariable with id 15 stores the task and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings recomputes and writes every value whenever either bit is set. No observables are
 * registered, so changes inside a Task reach the views only after the task is set again or the
 * binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.OrderMappings;
import app.common.util.CommonUtils;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Picture;
import com.dratavia.dolphin.vo.Task;

import java.util.List;

public class TaskBinding4 extends TaskBinding3 {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four plain views are found by id into slots 5 to 8 of the nine-slot bindings array and
    // passed to the superclass.
    sViewsWithIds.put(R.id.view45, 5);
    sViewsWithIds.put(R.id.view46, 6);
    sViewsWithIds.put(R.id.view47, 7);
    sViewsWithIds.put(R.id.view48, 8);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: task, 0x2: full rebind
  public long dirtyFlags = -1L;

  public TaskBinding4(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TaskBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list comes from slot 4 and the three texts from slots 1 to 3.
    super(bindingComponent, root, 0, (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    if (15 == variableId) {
        this.task = (Task) variable;
        synchronized(this) {
            // Any id other than 15 skips this and returns false.
            dirtyFlags |= 0x1L;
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
    // This stays 0 for a null task, so the time line then shows DateUtils' formatting of 0.
    long taskCreatedTime = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Reading and zeroing together under the lock keeps a task set during this pass flagged
        // for the next one.
        this.dirtyFlags = 0;
    }
    String taskDealName = null;
    String stringValueStatusTextAndroidStringDealFeedbackColonTaskContent = null;
    List<Picture> taskPictures = null;
    int taskStatus = 0;
    Task task = this.task;
    String taskReceiveName = null;
    boolean integerGreaterThan = false;
    String taskContent = null;
    String dateUtilsFormatDateTimeSecondsTaskCreatedTime = null;
    String orderMappingsGetTaskStatusText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // For a null task the status stays 0, and the names, content and picture list stay null.
        if (task != null) {
            // read task.pictures
            taskPictures = task.getPictures();
            // read task.receiveName
            taskReceiveName = task.getReceiveName();
            // read task.createdTime
            taskCreatedTime = task.getCreatedTime();
            // read task.content
            taskContent = task.getContent();
            // read task.dealName
            taskDealName = task.getDealName();
            // read task.status
            taskStatus = task.getStatus();
        }

        // read task.pictures.size()
        int taskPicturesSize = taskPictures != null ? taskPictures.size() : 0;
        // read DateUtils.formatDateTimeSeconds(task.createdTime)
        dateUtilsFormatDateTimeSecondsTaskCreatedTime = DateUtils.formatDateTimeSeconds(taskCreatedTime);

        // The feedback line is built by CommonUtils.appendResourceString from the
        // deal_feedback_colon resource, a fresh StringBuilder and the task content.
        stringValueStatusTextAndroidStringDealFeedbackColonTaskContent = CommonUtils.appendResourceString(statusText, R.string.deal_feedback_colon, new StringBuilder(), taskContent);
        // read OrderMappings.getTaskStatusText(getRoot().getContext(), task.status, task.dealName, task.receiveName)
        orderMappingsGetTaskStatusText = OrderMappings.getTaskStatusText(getRoot().getContext(), taskStatus, taskDealName, taskReceiveName);
        // read task.pictures.size() > 0
        integerGreaterThan = (taskPicturesSize) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // integerGreaterThan is true only when the picture list is non-null and holds at least one
        // item; for example, a null or empty list gives size 0 and false.
        BindingAdapters.setVisibleGone(this.recyclerView, integerGreaterThan);
        // The title depends on the status, deal name and receive name together, all passed to
        // OrderMappings.getTaskStatusText with the root view's Context.
        TextViewBindingAdapter.setText(this.titleText, orderMappingsGetTaskStatusText);
        TextViewBindingAdapter.setText(this.timeText, dateUtilsFormatDateTimeSecondsTaskCreatedTime);
        TextViewBindingAdapter.setText(this.statusText, stringValueStatusTextAndroidStringDealFeedbackColonTaskContent);
    }
  }
}
