/*
 * Binds one task row from a Task. It fills a status title built from the status, deal name and
 * receiver name, the created time, a service quality and speed line, and the evaluation content,
 * and it shows a picture list only when pictures exist. setVariable(15, ...) sets bit 1 and
 * invalidateAll sets bit 2. executeBindings reads all task fields once and updates the five views
 * when either bit is set (mask 3). The texts come from OrderMappings, CommonUtils, DateUtils and
 * string resources; for the RecyclerView only visibility is set here.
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

public class TaskItemBinding2 extends TaskBinding2 {
    //region binding
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout root;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion
    static {
        // Four views reached by id, in slots 6 to 9 of the 10-slot array; slots 1 to 5 come from
        // binding tags.
        viewIdMap.put(R.id.view45, 6);
        viewIdMap.put(R.id.view46, 7);
        viewIdMap.put(R.id.view47, 8);
        viewIdMap.put(R.id.view48, 9);
    }

    public TaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIdMap));
    }

    private TaskItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        // Slot 5, the list, comes first, then the text slots 1 to 4, then the views in slots 6 to
        // 9, which is the base constructor's parameter order.
        super(bindingComponent, rootView, 0,
                (RecyclerView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.taskList.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.statusView.setTag(null);
        this.descView.setTag(null);
        setRootTag(rootView);

        invalidateAll();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringFormatViewServeQualityViewServeSpeed = null;
        Task taskBean = this.mTask;
        String taskServeQualityViewResourceBuilderToString = null;
        String taskDealNameTaskReceiveNameTaskStatusGetRootGetContextToString = null;
        // With a null task every string stays null, the status is 0 and the picture count is 0,
        // yet the helpers below still run on those defaults.
        int taskPictures0 = 0;
        List<Picture> taskPictures = null;
        boolean viewpdflistSizeBoxed = false;
        String taskServeQuality = null;
        String taskDealName = null;
        String taskReceiveName = null;
        long taskCreatedTime = 0;
        String taskCreatedTimeText = null;
        String taskContent = null;
        int taskStatus = 0;
        String taskServeSpeed = null;

        if ((dirtyFlags & 3L) != 0) {

            if (taskBean != null) {
                // read task.pictures
                taskPictures = taskBean.getPictures();
                // read task.receiveName
                taskReceiveName = taskBean.getReceiveName();
                // read task.serveQuality
                taskServeQuality = taskBean.getServeQuality();
                // read task.createdTime
                taskCreatedTime = taskBean.getCreatedTime();
                // read task.content
                taskContent = taskBean.getContent();
                // read task.dealName
                taskDealName = taskBean.getDealName();
                // read task.status
                taskStatus = taskBean.getStatus();
                // read task.serveSpeed
                taskServeSpeed = taskBean.getServeSpeed();
            }
            // A null picture list counts as 0 pictures, which hides the list.
            if (taskPictures != null) {
                // read task.pictures.size()
                taskPictures0 = taskPictures.size();
            }

            // read formatDateTimeSeconds(task.createdTime)
            taskCreatedTimeText = DateUtils.formatDateTimeSeconds(taskCreatedTime);

            // A new builder is made on each pass; appendResourceString gets descView, the
            // evaluation_content resource, that builder and the task content, and its result
            // becomes the descView text.
            StringBuilder builder = new StringBuilder();
            taskServeQualityViewResourceBuilderToString = CommonUtils.appendResourceString(descView, R.string.evaluation_content, builder, taskContent);
            // read OrderMappings.getTaskStatusText(getRoot().getContext(), task.status, task.dealName, task.receiveName)
            taskDealNameTaskReceiveNameTaskStatusGetRootGetContextToString = OrderMappings.getTaskStatusText(this.getRoot().getContext(), taskStatus, taskDealName, taskReceiveName);
            // read task.pictures.size() > 0
            viewpdflistSizeBoxed = (taskPictures0) > (0);

            // read String.format(statusView.getResources().getString(R.string.service_q_s), task.serveQuality, task.serveSpeed)
            javaLangStringFormatViewServeQualityViewServeSpeed = String.format(statusView.getResources().getString(R.string.service_q_s), taskServeQuality, taskServeSpeed);
        }
        // Visibility example: 2 pictures gives 2 > 0 and the list shows; a null or empty list
        // hides it.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setVisibleGone(this.taskList, viewpdflistSizeBoxed);
            TextViewBindingAdapter.setText(this.titleView, taskDealNameTaskReceiveNameTaskStatusGetRootGetContextToString);
            TextViewBindingAdapter.setText(this.timeView, taskCreatedTimeText);
            TextViewBindingAdapter.setText(this.statusView, javaLangStringFormatViewServeQualityViewServeSpeed);
            TextViewBindingAdapter.setText(this.descView, taskServeQualityViewResourceBuilderToString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 2 so every view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any id other than 15 returns false and leaves mTask unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound task variable
        if (15 == variableId) {
            this.mTask = (Task) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
