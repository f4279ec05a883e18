/*
 * Abstract binding base holding a refreshable list screen's views: a RecyclerView inside a
 * SwipeRefreshLayout, a state view, a toolbar and a title. Binding a CarSearchViewModel is left to
 * subclasses.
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

import app.parking.CarSearchViewModel;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View stateView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    /**
     * Each view field is assigned straight from its argument, so the non-null fields hold only if
     * callers pass non-null views.
     */
    public RefreshListBinding5(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View stateView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView titleView, View progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Implementations receive the list state model, which may be null.
     */
    public abstract void setListState(@Nullable CarSearchViewModel listState);

}
