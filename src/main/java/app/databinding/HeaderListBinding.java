/*
 * Holds a detail screen built mostly from nested bindings: app-bar info items, an education chart
 * list, industry circle statistics, a loading state and a requirement list, under a toolbar. It
 * declares abstract setters that match its two bindable slots, mHandler and mDetailViewModel, and
 * the concrete subclass implements them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import presenters.ActionCallback;

public abstract class HeaderListBinding extends ViewDataBinding {

    /**
     * Each nested binding owns the views of an included layout, so code reaches those views
     * through the nested object.
     */
    @NonNull
    public final InfoItemsBinding appBar;
    @NonNull
    public final ChartListBinding educationInfo;
    @NonNull
    public final CircleStatisticsBinding industryInfo;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final RecyclerBinding3 requirementInfo;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public app.viewmodel5.ItemViewModel mDetailViewModel;

    public HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, InfoItemsBinding appBar, ChartListBinding educationInfo, CircleStatisticsBinding industryInfo, LoadingStateBinding loadingState, RecyclerBinding3 requirementInfo, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.educationInfo = educationInfo;
        this.industryInfo = industryInfo;
        this.loadingState = loadingState;
        this.requirementInfo = requirementInfo;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable ActionCallback handler);

    public abstract void setDetailViewModel(@Nullable app.viewmodel5.ItemViewModel detailViewModel);
}
