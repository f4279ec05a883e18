/*
 * Abstract binding that pairs a CircleStatisticalView with a RecyclerView and carries one
 * @Bindable PagingList of ItemInfo. The constructor forwards the base arguments to ViewDataBinding
 * and keeps the chart and the list as fields. setPagingList is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.ItemInfo;
import com.dratavia.dolphin.vo.PagingList;
import com.dratavia.dolphin.widget.CircleStatisticalView;

public abstract class CircleStatisticsBinding extends ViewDataBinding {

    @NonNull
    public final CircleStatisticalView statisticalView;

    @NonNull
    public final RecyclerView itemList;

    @Bindable
    public PagingList<ItemInfo> mPagingList;

    public CircleStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleStatisticalView statisticalView, RecyclerView itemList, TextView titleText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statisticalView = statisticalView;
        this.itemList = itemList;
    }

    /**
     * This is abstract and implemented by a subclass; the annotation permits null.
     */
    public abstract void setPagingList(@Nullable PagingList<ItemInfo> pagingList);
}
