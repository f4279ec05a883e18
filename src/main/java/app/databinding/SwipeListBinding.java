/*
 * Abstract binding for a swipe-to-refresh list with an empty-state text and view, and a bindable
 * RouteViewModel that is set through setListState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.RouteViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Public and non-final; writing it directly skips the notification that a setListState
     * implementation can send.
     */
    @Bindable
    public RouteViewModel mListState;

    @NonNull
    public final View emptyView;

    public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView tvEmpty, View stateView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.emptyView = divider;
    }

    public abstract void setListState(@Nullable RouteViewModel listState);
}
