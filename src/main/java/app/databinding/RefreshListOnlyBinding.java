/*
 * Holds only a RecyclerView and the SwipeRefreshLayout around it. It declares setItem for an
 * EnterpriseUserViewModel, which a concrete subclass implements; no bindable field for that model
 * is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListOnlyBinding extends ViewDataBinding {


    public RefreshListOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Provides the pull-to-refresh gesture and spinner for the list.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public abstract void setItem(@Nullable app.phonebook.viewmodel.EnterpriseUserViewModel item);
}
