/*
 * Base binding for a searchable pull-to-refresh list with an empty-state text. It keeps the search
 * field, list, refresh layout and empty text as fields for callers, and leaves setViewModel to the
 * concrete binding.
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

import app.charge.viewmodel.FreeChargingPileViewModel;

public abstract class RefreshListBinding15 extends ViewDataBinding {
    // views
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    public FreeChargingPileViewModel mViewModel;

    /**
     * The root layout and search icon are accepted but not kept, so only four of the six views are
     * reachable through fields.
     */
    public RefreshListBinding15(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, EditText searchInput, ImageView ivSearch
        , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Nullable, so the view model can be cleared through the concrete implementation.
     */
    public abstract void setViewModel(@Nullable FreeChargingPileViewModel viewModel);
}
