/*
 * Holds the views of a list page: a back icon, a title, an empty text and a swipe-to-refresh
 * RecyclerView. The list model sits in a @Bindable field with an abstract setter. The constructor
 * does not keep the view parameters in the order they arrive (see the assignments below).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.renvifen.viewmodel.RenviFenListViewModel;

/**
 * Refreshable list page bound to a RenviFenListViewModel.
 */
public abstract class ListPageBinding2 extends ViewDataBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView itemList;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final TextView emptyText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;
    /**
     * Points at the same ConstraintLayout object as rootLayout, since both are assigned from the
     * rootLayout parameter. A change made through either field affects the one view.
     */
    @NonNull
    public final ConstraintLayout mboundView2;

    public ListPageBinding2(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView backIcon, RecyclerView itemList,
            SwipeRefreshLayout refreshLayout, TextView titleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.mboundView2 = rootLayout;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        // emptyText holds the view passed in the actionText position; the constructor has no
        // parameter named emptyText.
        this.emptyText = actionText;
    }

    @Bindable
    public RenviFenListViewModel listModel;

    public abstract void setListModel(@Nullable RenviFenListViewModel listModel);
}
