/*
 * Abstract data-binding holder for a toolbar screen whose RecyclerView sits in a
 * SwipeRefreshLayout, bound to a PointRecordViewModel. The constructor forwards the root and
 * observable-field count to ViewDataBinding. It keeps the list, the refresh layout, the toolbar
 * and a plain View named emptyView as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.PointRecordViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
    @Bindable
    public PointRecordViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Typed as a plain View, so only View members such as visibility are available without a cast.
     */
    @NonNull
    public final View emptyView;
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView9,
        ImageView imageView10, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, View view12,
        View keywordType, View view14, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
    }
    /**
     * Null is accepted, which clears the model.
     */
    public abstract void setViewModel(@Nullable PointRecordViewModel viewModel);

}
