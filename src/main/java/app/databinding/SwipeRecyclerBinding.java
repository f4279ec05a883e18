/*
 * Abstract binding for a monitor search list with a RecyclerView, a SwipeRefreshLayout, a toolbar
 * and one divider view. A SearchViewModel from ui.monitor is passed to the abstract bindSection.
 * The constructor forwards the base arguments to ViewDataBinding and stores four views.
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

import ui.monitor.SearchViewModel;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    /**
     * This holds bottomDivider, the second of the three trailing View arguments.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * topDivider, bottomDivider and leftDivider are all View, so a swapped call compiles and
     * changes which view the divider field holds.
     */
    public SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemList, SwipeRefreshLayout refreshLayout, TextView titleText,
        Toolbar toolbar, View topDivider, View bottomDivider, View leftDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.divider = bottomDivider;
    }

    /**
     * This takes the ui.monitor SearchViewModel, not the app.phonebook type used by
     * ImageListBinding2; null is permitted.
     */
    public abstract void bindSection(@Nullable SearchViewModel section);
}
