/*
 * Base binding for a toolbar screen with a refreshable list inside a container and an included
 * loading-state binding. The constructor keeps all five views as final fields after
 * ViewDataBinding is set up. The concrete binding implements the setters for the list view model
 * and the action callback.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.FloorListViewModel;
import presenters.ActionCallback;

public abstract class RefreshToolbarListBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LoadingStateBinding includedBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    public FloorListViewModel mViewModel;
    @Bindable
    public ActionCallback mListener;

    public RefreshToolbarListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, LoadingStateBinding includedBar, RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        // includedBar is itself a binding, so the loading views are reached through it rather than
        // as fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable FloorListViewModel viewModel);
    public abstract void setListener(@Nullable ActionCallback listener);
}
