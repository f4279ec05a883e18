/*
 * Abstract data-binding holder with two RecyclerViews, a SwipeRefreshLayout and a toolbar. It
 * declares no @Bindable field, and the PhoneCompanyViewModel arrives only through the abstract
 * setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.phonebook.viewmodel.PhoneCompanyViewModel;

public abstract class ListContentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * primaryList and secondaryList differ only by argument position, so swapping the arguments
     * swaps the list each field holds.
     */
    public ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView primaryList, RecyclerView secondaryList,
            SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setState(@Nullable PhoneCompanyViewModel state);
}
