/*
 * Holds the views of a device report row that the data-binding system maps from its layout, plus
 * two bindable variables, a listener and a report item, that a concrete subclass reads when it
 * binds. The constructor takes every mapped view and forwards the binding component, root and
 * local field count to ViewDataBinding. It keeps only the button and the text views that the row
 * writes to.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.adapter4.DeviceReportAdapter;
import com.dratavia.dolphin.ui.inspectionmanage.model.DeviceReportBean;

/**
 * A device report row with its deal status, sponsor, times and handler, and an action button.
 */
public abstract class DeviceReportBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final TextView sponsorText;

    @NonNull
    public final TextView createdText;

    @NonNull
    public final TextView serveLabel;

    @NonNull
    public final TextView serveText;

    @NonNull
    public final TextView dealLabel;

    @NonNull
    public final TextView dealText;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final TextView dealStatusText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Null until set through the binding's variables, so subclass bindings that read it must
     * handle the case where no listener is set.
     */
    @Bindable
    @Nullable
    public DeviceReportAdapter.DeviceReportListener listener;

    /**
     * The report shown by the row. It is null until set, so bindings that read it must allow for
     * null.
     */
    @Bindable
    @Nullable
    public DeviceReportBean item;

    /**
     * The image view, the unnamed text views and the two plain views are accepted here but not
     * stored, so they can be reached only through the root view.
     */
    public DeviceReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            ImageView imageView12,
            TextView textView14,
            TextView textView15,
            TextView sponsorText,
            TextView createdText,
            TextView textView16,
            TextView serveLabel,
            TextView serveText,
            TextView dealLabel,
            TextView dealText,
            TextView orderNumberText,
            TextView dealStatusText,
            TextView descriptionText,
            View view17,
            View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.sponsorText = sponsorText;
        this.createdText = createdText;
        this.serveLabel = serveLabel;
        this.serveText = serveText;
        this.dealLabel = dealLabel;
        this.dealText = dealText;
        this.orderNumberText = orderNumberText;
        this.dealStatusText = dealStatusText;
        this.descriptionText = descriptionText;
    }
}
