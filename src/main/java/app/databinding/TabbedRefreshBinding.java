/*
 * Holds a tabbed pull-to-refresh list with a toolbar and an empty view, all in final fields set by
 * the constructor. The concrete subclass implements setDataSource, which takes a
 * ServiceListViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds the constructor's last argument, named view there, so the empty-state view must be
     * passed in that final slot.
     */
    @NonNull
    public final View emptyView;

    public TabbedRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, Toolbar toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.emptyView = view;
    }

    public abstract void setDataSource(@Nullable app.viewmodel6.ServiceListViewModel dataSource);
}
