/*
 * Holds the views of one maintenance record row. These are a title, an expand marker, a Group of
 * detail views, and date, type and description texts. A MaintenanceRecord and an item click
 * listener are @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter4.MaintenanceRecordAdapter;

import com.dratavia.dolphin.vo.MaintenanceRecord;

public abstract class MaintenanceBinding2 extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references.
     */
    @NonNull public final Group detailGroup;
    @NonNull public final TextView dateText;
    @NonNull public final TextView typeText;
    @NonNull public final TextView descText;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView expandIcon;

    public MaintenanceBinding2(Object bindingComponent, View root, int localFieldCount,
            Group detailGroup, TextView expandIcon, TextView titleText, TextView dateText,
            TextView typeText, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.expandIcon = expandIcon;
        // txtTitle holds the view passed as the titleText parameter.
        this.txtTitle = titleText;
        this.detailGroup = detailGroup;
        this.dateText = dateText;
        this.typeText = typeText;
        this.descText = descText;
    }

    @Bindable
    public MaintenanceRecord record;

    @Bindable
    public MaintenanceRecordAdapter.ItemClickListener listener;
}
