/*
 * Holds the views of a visitor list screen with pull-to-refresh: an included LoadingStateBinding,
 * a list, a SwipeRefreshLayout, a toolbar and two dividers. It also carries a bindable
 * VisitorListViewModel and an ActionCallback. A subclass implements the setters that apply these
 * values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.visitor.viewmodel.VisitorListViewModel;

public abstract class RefreshListBinding9 extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    public VisitorListViewModel listState;
    @Bindable
    public presenters.ActionCallback pageState;

    public RefreshListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ImageView iconView, LoadingStateBinding toolbar,
            RecyclerView itemList, SwipeRefreshLayout refreshLayout, Toolbar topToolbar,
            TextView countText, TextView labelText, View view11, View bottomLine, View view25,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        // includedBinding comes from the LoadingStateBinding parameter named toolbar, and the
        // Toolbar view comes from topToolbar.
        this.includedBinding = toolbar;
        this.recyclerView = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = topToolbar;
        // dividerTop is view25 and dividerBottom is divider. view11 and bottomLine are separate
        // views that are not these two.
        this.dividerTop = view25;
        this.dividerBottom = divider;
    }

    public abstract void setListState(@Nullable VisitorListViewModel listState);

    public abstract void setPageState(@Nullable presenters.ActionCallback pageState);

}
