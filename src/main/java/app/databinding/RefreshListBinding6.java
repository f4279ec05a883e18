/*
 * Abstract data-binding holder for a pull-to-refresh device list with a toolbar and an empty-state
 * view. The MaintenanceDeviceViewModel is handed over through bindSession rather than a
 * set-prefixed setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.maintenance.MaintenanceDeviceViewModel;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    @NonNull
    public final RecyclerView refreshList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as a plain View, so it can hold any widget; it comes from the emptyView argument, not
     * from textView3 or loadingLayout.
     */
    @NonNull
    public final View emptyView;

    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView refreshList, SwipeRefreshLayout refreshLayout, TextView textView, Toolbar toolbar,
        View textView3, View emptyView, View loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }

    /**
     * Abstract, so a subclass implements it; it accepts null.
     */
    public abstract void bindSession(@Nullable final MaintenanceDeviceViewModel session);

}
