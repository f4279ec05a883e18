/*
 * Holds the views of a device report row that the data-binding system maps from its layout, with
 * two bindable variables that a concrete subclass reads when it binds: a DeviceReportAdapter2
 * listener and the report. The constructor passes the binding component, root and local field
 * count to ViewDataBinding. It stores the action button and the text views that the row writes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.adapter4.DeviceReportAdapter2;
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;

/**
 * A device report row: order number, description, creation and service time, handler, and an
 * action button.
 */
public abstract class DeviceReportItemBase extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView serveTimeLabel;

    @NonNull
    public final TextView createdTimeText;

    @NonNull
    public final TextView serveTimeText;

    @NonNull
    public final TextView dealNameLabel;

    @NonNull
    public final TextView dealNameText;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Null until set through the binding's variables, so a subclass that reads it must handle the
     * unset case.
     */
    @Bindable
    @Nullable
    public DeviceReportAdapter2.DeviceReportListener listener;

    /**
     * The report bound to the row. It is null until set, so each read must allow for null.
     */
    @Bindable
    @Nullable
    public DeviceReportBean deviceReport;

    /**
     * textView10, textView11 and the two plain views are taken but not kept, so only the root view
     * reaches them.
     */
    public DeviceReportItemBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            TextView textView11,
            TextView serveTimeLabel,
            TextView textView10,
            TextView createdTimeText,
            TextView serveTimeText,
            TextView dealNameLabel,
            TextView dealNameText,
            TextView orderNumberText,
            TextView descriptionText,
            View view12,
            View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.serveTimeLabel = serveTimeLabel;
        this.createdTimeText = createdTimeText;
        this.serveTimeText = serveTimeText;
        this.dealNameLabel = dealNameLabel;
        this.dealNameText = dealNameText;
        this.orderNumberText = orderNumberText;
        this.descriptionText = descriptionText;
    }
}
