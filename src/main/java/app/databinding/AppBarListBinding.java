/*
 * Holds references to a refreshable list screen: an included app bar, a RecyclerView inside a
 * SwipeRefreshLayout, and a toolbar. It also has a bindable MaintenanceDeviceViewModel2, set
 * through setBindingItem in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarListBinding extends ViewDataBinding {


    public AppBarListBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.MaintenanceDeviceBinding appBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View emptyView
        , android.view.View errorView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }


    /**
     * A nested binding for the included bar, so that bar's own views and variables are reached
     * through this field rather than directly.
     */
    @NonNull
    public final app.databinding.MaintenanceDeviceBinding appBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Null until assigned, as Java defaults it.
     */
    @Bindable
    public app.maintenance.MaintenanceDeviceViewModel2 bindingItem;
  /**
   * Takes the view model for this screen; the annotation allows null.
   */
  public abstract void setBindingItem(@Nullable app.maintenance.MaintenanceDeviceViewModel2 bindingItem);
}
