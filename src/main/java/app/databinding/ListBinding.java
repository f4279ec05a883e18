/*
 * Abstract data-binding holder for a refreshable list with a toolbar, a divider and a nested
 * loading-state binding; setListModel sets its single bindable CommunityItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.CommunityItemModel;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public CommunityItemModel listModel;

    @NonNull
    public final app.databinding.LoadingStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is typed as a plain View, so any view type can be passed for it.
     */
    @NonNull
    public final View divider;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView searchButton, LoadingStateBinding emptyState, RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView noticeText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setListModel(@Nullable CommunityItemModel listModel);
}
