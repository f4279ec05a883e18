/*
 * Fills a task detail view from a plain Task object. It shows a status line, a formatted creation
 * time and a feedback line, and decides the visibility of the picture list. Task is not
 * observable, so the view only updates when setVariable with id 15 replaces the task and requests
 * a rebind. executeBindings then reads every field in one pass under dirty mask 3. A null task
 * still produces a pass, using creation time 0, status 0, null strings and a picture count of 0.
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

public class TaskDetailBinding extends TaskItemBinding3 {
    @Nullable
    public static  final SparseIntArray sViewsWithIds;
    static {
        // Three views with no expressions are found by id and fill slots 5 to 7, which go to the
        // parent as its three View arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view45, 5);
        sViewsWithIds.put(R.id.view47, 6);
        sViewsWithIds.put(R.id.view48, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the tagged text and list views, and 5 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observable field slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]
            , (TextView) bindings[3], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.taskList.setTag(null);
        super.taskName.setTag(null);
        super.taskTime.setTag(null);
        super.taskStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        java.lang.String taskCreatedTimeTaskContentCommonUtilsAppendResourceStringStringTaskStatusJavaLangObjectdealFeedbackColonReceiveName = null;
        java.lang.String taskContent = null;
        java.lang.String taskStatusText = null;
        boolean taskPicturesSizeInt0 = false;
        int taskPicturesSize = 0;
        java.lang.String taskCreatedTime = null;
        java.lang.String dealName = null;
        long taskCreatedTimeInt0 = 0L;
        List<Picture> taskPictures = null;
        Task task = this.task;
        int taskStatus = 0;

        java.lang.String receiveName = null;
        // Mask 3 covers the task bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 3) != 0) {

            // Without a task the locals keep their defaults; for example, createdTime 0L is still
            // formatted below.
            if (task != null) {
                // read task.createdTime
                taskCreatedTimeInt0 = task.getCreatedTime();
                // read task.content
                taskContent = task.getContent();
                // read task.dealName
                dealName = task.getDealName();
                // read task.status
                taskStatus = task.getStatus();
                // read task.pictures
                taskPictures = task.getPictures();
                // read task.receiveName
                receiveName = task.getReceiveName();
            }

            // read task.createdTime
            taskCreatedTime = DateUtils.formatDateTimeSeconds(taskCreatedTimeInt0);
            // read @string/deal_feedback_colon
            taskCreatedTimeTaskContentCommonUtilsAppendResourceStringStringTaskStatusJavaLangObjectdealFeedbackColonReceiveName = CommonUtils.appendResourceString(this.taskStatus, R.string.deal_feedback_colon, new StringBuilder(), taskContent);
            // Builds the status text from the numeric status plus the deal and receive names,
            // using the root view's Context.
            taskStatusText = OrderMappings.getTaskStatusText(getRoot().getContext(), taskStatus, dealName, receiveName);
            // read task.pictures.size()
            taskPicturesSize = taskPictures != null ? taskPictures.size() : 0;

            // read task.pictures.size() > 0
            taskPicturesSizeInt0 = (taskPicturesSize) > (0);
        }
        // taskName receives the status text and taskTime the formatted creation time. taskStatus
        // receives the line built from the deal_feedback_colon resource and the task content.
        if ((dirtyFlags & 3) != 0) {

                // Passes true only when the task has at least one picture. A null list counts as
                // 0, so 2 pictures give true and none give false.
                BindingAdapters.setVisibleGone(this.taskList, taskPicturesSizeInt0);
                TextViewBindingAdapter.setText(this.taskName, taskStatusText);
                TextViewBindingAdapter.setText(this.taskTime, taskCreatedTime);
                TextViewBindingAdapter.setText(this.taskStatus, taskCreatedTimeTaskContentCommonUtilsAppendResourceStringStringTaskStatusJavaLangObjectdealFeedbackColonReceiveName);
        }

    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full refresh, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, telling the caller this binding does not accept them.
        if (15 == variableId) {
            this.task = (Task) variable;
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
}
