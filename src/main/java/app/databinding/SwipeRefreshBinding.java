/*
 * Abstract binding for an inventory check list with a root ConstraintLayout, an icon, a
 * RecyclerView and a SwipeRefreshLayout. Its InventoryCheckViewModel is held in @Bindable
 * mListData and set through setListData. The constructor forwards the base arguments to
 * ViewDataBinding and stores four views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.InventoryCheckViewModel;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ImageView iconImage;

    @Bindable
    public InventoryCheckViewModel mListData;

    /**
     * The parameter order is root layout, icon, list, refresh layout, then a View that is not one
     * of the fields.
     */
    public SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconImage, RecyclerView itemList,
        SwipeRefreshLayout refreshLayout, View endDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * This is abstract and implemented by a subclass; null is permitted.
     */
    public abstract void setListData(@Nullable InventoryCheckViewModel listData);
}
