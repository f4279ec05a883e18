/*
 * Abstract data-binding holder for a ServiceListViewModel list. It stores a nested
 * EditImageBinding header and a RecyclerView inside a SwipeRefreshLayout as final fields after the
 * ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel6.ServiceListViewModel;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    @Bindable
    public ServiceListViewModel viewModel;
    /**
     * A nested binding for the header layout; its views are reached through it.
     */
    @NonNull
    public final EditImageBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        EditImageBinding header, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The concrete binding implements this; null clears the model.
     */
    public abstract void setViewModel(@Nullable ServiceListViewModel viewModel);

}
