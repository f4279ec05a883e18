/*
 * Holds a news list screen's RecyclerView, SwipeRefreshLayout and toolbar, plus a bindable
 * NewsListViewModel. A subclass implements setListState to apply the model to these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel6.NewsListViewModel;

public abstract class SimpleListBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public NewsListViewModel listState;


    public SimpleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemList, SwipeRefreshLayout refreshLayout,
        Toolbar topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // itemList is kept as recyclerView, and topToolbar is kept as toolbar.
        this.recyclerView = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = topToolbar;
    }

    public abstract void setListState(@Nullable NewsListViewModel listState);
}
