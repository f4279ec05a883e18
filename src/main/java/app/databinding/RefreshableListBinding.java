/*
 * Holds the views of a collection list screen: an empty-state group, an included
 * LoadingStateBinding, two list fields, a SwipeRefreshLayout and a toolbar. It also carries a
 * bindable CollectionViewModel and an ActionCallback. setListState is abstract and left to a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel6.CollectionViewModel;
import presenters.ActionCallback;

public abstract class RefreshableListBinding extends ViewDataBinding {

    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final LoadingStateBinding includedToolbarBinding;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView itemList2;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public CollectionViewModel listState;
    @Bindable
    public ActionCallback pageState;

    public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group emptyGroup,
            LoadingStateBinding toolbar, RecyclerView itemList,
            RecyclerView itemList2, SwipeRefreshLayout refreshLayout, Toolbar topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        // The LoadingStateBinding parameter is named toolbar, and the Toolbar view is topToolbar.
        this.includedToolbarBinding = toolbar;
        this.itemList = itemList;
        this.itemList2 = itemList2;
        // secondList and itemList2 are both assigned the same RecyclerView, so an adapter set
        // through either field shows in one list.
        this.secondList = itemList2;
        this.refreshLayout = refreshLayout;
        this.toolbar = topToolbar;
    }

    public abstract void setListState(@Nullable CollectionViewModel listState);

}
