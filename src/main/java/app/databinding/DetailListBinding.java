/*
 * Abstract data-binding holder for a refreshable list screen with a summary header. It exposes the
 * nested loading-state binding, the RecyclerView, the SwipeRefreshLayout, the toolbar and several
 * header texts. An ActionCallback and a PatrolPlanViewModel are its bindable variables, and
 * abstract setters set each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.PatrolPlanViewModel;
import presenters.ActionCallback;

public abstract class DetailListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public ActionCallback pageModel;

    @Bindable
    public PatrolPlanViewModel detailModel;

    /**
     * This is a nested binding for an included loading-state layout, so its views are reached
     * through this object rather than directly.
     */
    @NonNull
    public final app.databinding.LoadingStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    /**
     * Views must be passed in the exact parameter order and be non-null for every field assigned
     * below, because no check is made.
     */
    public DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView statusIcon, ImageView actionIcon, LoadingStateBinding emptyState,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText,
            TextView subtitleText, TextView connectorText, TextView priceText,
            TextView dateText, TextView dateLabel, TextView durationLabel,
            TextView badgeText, TextView countText, TextView countLabel,
            Toolbar toolbar, TextView statusText, TextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.toolbar = toolbar;
        this.statusText = statusText;
    }

    public abstract void setPageModel(@Nullable ActionCallback pageModel);

    public abstract void setDetailModel(@Nullable PatrolPlanViewModel detailModel);
}
