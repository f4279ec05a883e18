/*
 * Abstract data-binding holder for an inspection list item: the layout reads the Inspection, a
 * listener from InspectionAdapter and a selected flag, and code can reach a group and two text
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Inspection;

import app.adapter4.InspectionAdapter;

public abstract class InspectionBinding extends ViewDataBinding {
    @Bindable
    public Inspection inspection;
    @Bindable
    public InspectionAdapter.InspectionListener status;
    @NonNull
    public final Group group;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    /**
     * A boxed Boolean, so it can be null as well as true or false; layout expressions must allow
     * for the unset case.
     */
    @Bindable
    public Boolean selected;

    public InspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
        ImageView expandImage, RecyclerView recyclerView, TextView title, TextView subtitle, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.titleText = title;
        this.detailText = subtitle;
    }

}
