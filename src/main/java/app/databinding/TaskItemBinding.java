/*
 * Fills a task card with a status title built from the task's status and handler names, the
 * creation time, a service quality and speed line, the evaluation content, and a picture list
 * whose visibility depends on whether pictures exist. Setting the task marks bit 0x1 and
 * invalidateAll marks 0x2. Either bit makes executeBindings recompute every text from the task and
 * then push all five view values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;

public class TaskItemBinding extends TaskBinding {

    /**
     * Views with ids but no binding expressions, placed at slots 6 to 8 of the mapped array and
     * passed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view45, 6);
        sViewsWithIds.put(R.id.view47, 7);
        sViewsWithIds.put(R.id.view48, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public TaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, bound views at 1 to 5 and id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so edits inside the task object appear only after the task is set
        // again.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are captured and reset under the lock, so a task set during the update causes
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskPicturesSize = 0;
        java.util.List<com.dratavia.dolphin.vo.Picture> taskPictures = null;
        java.lang.String taskServeQuality = null;
        java.lang.String taskServeSpeed = null;
        java.lang.String taskReceiveName = null;
        com.dratavia.dolphin.vo.Task task = mTask;
        java.lang.String taskContent = null;
        java.lang.String taskDealName = null;
        java.lang.String appUtilDateUtilsFormatDateTimeSecondsTaskCreatedTime = null;
        long taskCreatedTime = 0;
        int taskStatus = 0;
        boolean taskHasPictures = false;
        java.lang.String serveSpeedText = null;
        java.lang.String taskStatusText = null;
        java.lang.String serviceText = null;
        java.lang.String contentText = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null task the strings stay null, status and time stay 0, and the picture list
            // counts as empty. The mappings and formatters are still called with those defaults.
            if (task != null) {
                // read task.pictures
                taskPictures = task.getPictures();
                // read task.receiveName
                taskReceiveName = task.getReceiveName();
                // read task.serveQuality
                taskServeQuality = task.getServeQuality();
                // read task.createdTime
                taskCreatedTime = task.getCreatedTime();
                // read task.content
                taskContent = task.getContent();
                // read task.dealName
                taskDealName = task.getDealName();
                // read task.status
                taskStatus = task.getStatus();
                // read task.serveSpeed
                taskServeSpeed = task.getServeSpeed();
            }


            // read task.pictures != null ? task.pictures.size() : 0
            taskPicturesSize = taskPictures != null ? taskPictures.size() : 0;
            // read app.util.DateUtils.formatDateTimeSeconds(task.createdTime)
            appUtilDateUtilsFormatDateTimeSecondsTaskCreatedTime = app.util.DateUtils.formatDateTimeSeconds(taskCreatedTime);
            // evaluation_content label followed by the content
            contentText = app.common.util.CommonUtils.append(tvContent, R.string.evaluation_content, new java.lang.StringBuilder(), taskContent);
            // read app.binding.OrderMappings.getTaskStatusText(getRoot().getContext(), task.status, task.dealName, task.receiveName)
            taskStatusText = app.binding.OrderMappings.getTaskStatusText(getRoot().getContext(), taskStatus, taskDealName, taskReceiveName);
            // Copies the speed only when it is non-null. A null speed leaves serveSpeedText null
            // as well, so the result always equals taskServeSpeed.
            if (taskServeSpeed != null) {
                serveSpeedText = taskServeSpeed;
            }
            // A null list and an empty list both give size 0 and therefore false; three pictures
            // give size 3 and therefore true.
            taskHasPictures = taskPicturesSize > 0;
            // The service_q_s resource, taken from the status view's resources, is formatted with
            // quality as the first argument and speed as the second.
            serviceText = java.lang.String.format(tvStatus.getResources().getString(R.string.service_q_s), taskServeQuality, serveSpeedText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture list's visibility depends only on whether pictures exist, independent of
            // the other fields.
            app.binding.BindingAdapters.setVisibleGone(this.recyclerView, taskHasPictures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, appUtilDateUtilsFormatDateTimeSecondsTaskCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, serviceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops older bits, and 0x2 alone passes the 0x3 mask, so every view is
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the task variable
        if (15 == variableId) {
            this.mTask = (com.dratavia.dolphin.vo.Task) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
