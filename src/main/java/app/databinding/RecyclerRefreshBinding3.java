/*
 * Holds a pull-to-refresh list screen with a toolbar and an empty state. The constructor keeps the
 * list, refresh layout, toolbar, empty text and empty view in final fields. The concrete subclass
 * implements setDataSource, which takes a VisitorFilterViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView emptyText;
    /**
     * Holds the constructor's view3 argument, the last of its three trailing View parameters. The
     * caller must pass the empty-state view in that final slot, not in view or view2.
     */
    @NonNull
    public final View emptyView;

    public RecyclerRefreshBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView24, ImageView imageView25, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView emptyText, TextView textView21, View view, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.emptyView = view3;
    }

    public abstract void setDataSource(@Nullable app.visitor.viewmodel.VisitorFilterViewModel dataSource);
}
