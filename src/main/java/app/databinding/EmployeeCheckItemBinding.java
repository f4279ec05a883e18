/*
 * Binds one employee check list entry: a name, a progress text and a remark text, with a bindable
 * EmployeeCheckListBean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EmployeeCheckItemBinding extends ViewDataBinding {


    /**
     * Declared before the constructor but still final, so the constructor must assign it; it holds
     * the view passed as tvProgress.
     */
    @NonNull
    public final android.widget.TextView progressText;

    /**
     * Holds the view passed as tvRemark.
     */
    @NonNull
    public final android.widget.TextView timeText;

    public EmployeeCheckItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView nameView
        , android.widget.TextView tvAbnormal
        , android.widget.TextView tvProgress
        , android.widget.TextView tvRemark
        ) {
        super(bindingComponent, root, localFieldCount);
        this.timeText = tvRemark;
        this.progressText = tvProgress;
        this.nameView = nameView;
    }


    @NonNull
    public final android.widget.TextView nameView;
    @Bindable
    public com.dratavia.dolphin.ui.employeecheck.model.EmployeeCheckListBean employeeCheck;
}
