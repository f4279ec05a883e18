/*
 * Abstract binding for a workbench layout with two RecyclerViews, a SwipeRefreshLayout, a
 * LoadingStateBinding header and divider views. It is fed a WorkBenchViewModel through
 * setItemData. The constructor passes the base arguments to ViewDataBinding, then stores the
 * header, both lists, the refresh layout and the divider fields.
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

import app.workbench.WorkBenchViewModel;

public abstract class ItemListBinding extends ViewDataBinding {

    /**
     * This is typed as LoadingStateBinding, another class of this package, so its contents are
     * reached through this object.
     */
    @NonNull
    public final LoadingStateBinding headerInfo;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final View mposition;

    /**
     * This is the second RecyclerView, the fifth view argument, following itemList. Both lists
     * share a type, so argument order alone decides which field gets which list.
     */
    @NonNull
    public final RecyclerView secondList;

    @Bindable
    public WorkBenchViewModel mItemData;

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, ImageView iconImage, LoadingStateBinding headerInfo,
        RecyclerView itemList, RecyclerView secondList, SwipeRefreshLayout refreshLayout,
        TextView unreadText, TextView createdText, View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInfo = headerInfo;
        this.itemList = itemList;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.divider = leftDivider;
        this.mposition = leftDivider;
    }

    /**
     * This is abstract and a subclass supplies the storage; null is permitted.
     */
    public abstract void setItemData(@Nullable WorkBenchViewModel itemData);
}
