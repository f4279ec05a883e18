/*
 * Holds the views of a charge statistics screen, including a content group, two icons, an included
 * LoadingStateBinding and several worker figures, plus one bindable ChargeViewModel. The
 * constructor keeps a subset of the views it receives in final fields. A subclass implements
 * setListModel to push model values into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.charge.viewmodel.ChargeViewModel;

public abstract class GroupedListBinding extends ViewDataBinding {

    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView secondaryIconView;
    @NonNull
    public final LoadingStateBinding includedToolbarBinding;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView countRequired;
    @NonNull
    public final TextView workerCount;
    @NonNull
    public final TextView turnoverRate;
    @NonNull
    public final TextView activeWorkerCount;
    @NonNull
    public final TextView workerText;
    @Bindable
    public ChargeViewModel listModel;
    public GroupedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionText, Group contentGroup,
            ImageView iconView, ImageView secondaryIconView, LoadingStateBinding toolbar,
            TextView countText, TextView emptyText,
            TextView titleText, TextView subtitleText, TextView statusText,
            TextView footerText, Toolbar topToolbar, TextView countRequired, TextView workerCount,
            TextView turnoverRate, TextView activeWorkerCount, TextView workerText,
            View view) {
        // Fields are filled by name except in two cases. statusText receives the parameter
        // titleText, not the parameter statusText, and includedToolbarBinding receives the
        // LoadingStateBinding passed as toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.secondaryIconView = secondaryIconView;
        this.includedToolbarBinding = toolbar;
        this.statusText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = topToolbar;
        // countRequired, workerCount, turnoverRate, activeWorkerCount and workerText are stored
        // under the same names as their parameters.
        this.countRequired = countRequired;
        this.workerCount = workerCount;
        this.turnoverRate = turnoverRate;
        this.activeWorkerCount = activeWorkerCount;
        this.workerText = workerText;
    }

    public abstract void setListModel(@Nullable ChargeViewModel listModel);
}
