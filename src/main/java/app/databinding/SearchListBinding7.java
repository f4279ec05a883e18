/*
 * Holds a searchable pull-to-refresh list: a search EditText, a RecyclerView inside a
 * SwipeRefreshLayout, and an empty-state text. The constructor stores those four views in final
 * fields. A bindable MonitorViewModel slot is set by the concrete subclass through setViewModel.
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

import ui.monitor.MonitorViewModel;

public abstract class SearchListBinding7 extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @Bindable
    public MonitorViewModel mViewModel;

    /**
     * Views are taken by position, so the RecyclerView, SwipeRefreshLayout and TextView arguments
     * must arrive in exactly this order.
     */
    public SearchListBinding7(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, EditText searchInput, ImageView searchIcon, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable MonitorViewModel viewModel);
}
