/*
 * Holds a tabbed pull-to-refresh list screen with a toolbar and an empty-state view. The
 * constructor stores the list, refresh layout, tabs, toolbar and empty view in final fields. The
 * concrete subclass implements setTabSource, which takes a MaintenanceViewModel.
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

import app.maintenance.MaintenanceViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View emptyView;

    /**
     * emptyView comes from the emptyView parameter, which sits between the View parameters line
     * and view. The order of those three View arguments therefore decides which view the field
     * holds.
     */
    public TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView emptyText, Toolbar toolbar, View line, View emptyView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }

    public abstract void setTabSource(@Nullable MaintenanceViewModel tabSource);
}
