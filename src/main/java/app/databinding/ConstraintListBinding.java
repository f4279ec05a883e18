/*
 * Abstract data-binding holder for a searchable, pull-to-refresh inventory list: a search box, a
 * RecyclerView inside a SwipeRefreshLayout and a title, driven by an InventoryListViewModel set
 * through setViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.InventoryListViewModel;

/**
 * Constraint列表布局绑定
 */
public abstract class ConstraintListBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public InventoryListViewModel viewState;

    public ConstraintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, EditText emptyView, ImageView progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The EditText arrives under the parameter name emptyView but is kept as searchInput, so
        // callers must pass views in the declared parameter order.
        this.searchInput = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = textView;
    }

    /**
     * Abstract, so the concrete subclass defines how the model reaches the layout; the parameter
     * accepts null.
     */
    public abstract void setViewState(@Nullable final InventoryListViewModel vm);
}
