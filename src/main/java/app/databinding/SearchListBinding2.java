/*
 * Holds references to a search screen: a text input, a RecyclerView inside a SwipeRefreshLayout
 * and a text view named showView. It also has a bindable PatrolPointSearchViewModel, set through
 * setItem in a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchListBinding2 extends ViewDataBinding {


    /**
     * Argument order must match the caller's view array; the input's container layout and
     * imageView19 are accepted along with the kept views.
     */
    public SearchListBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout
        , android.widget.EditText searchInput
        , android.widget.ImageView imageView19
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView showView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.showView = showView;
    }


    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * Wraps recyclerList and provides its pull-to-refresh gesture.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView showView;
    /**
     * Starts as null, the Java default.
     */
    @Bindable
    public app.viewmodel.PatrolPointSearchViewModel item;
  public abstract void setItem(@Nullable app.viewmodel.PatrolPointSearchViewModel item);
}
