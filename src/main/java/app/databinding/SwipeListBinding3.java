/*
 * Abstract binding for a filter list screen with a toolbar, a title, a RecyclerView, a
 * SwipeRefreshLayout and two divider views. A FilterViewModel goes in through the abstract
 * bindHeader. The constructor forwards the base arguments to ViewDataBinding and stores six views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.FilterViewModel;

public abstract class SwipeListBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    /**
     * Four View divider arguments arrive in a row: top, middle, left and right. leftDivider and
     * rightDivider are the last two, so argument order alone decides which views those fields
     * hold.
     */
    public SwipeListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView headerText,
        Toolbar toolbar, TextView titleText, View topDivider, View middleDivider,
        View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public abstract void bindHeader(@Nullable FilterViewModel header);
}
