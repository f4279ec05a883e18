/*
 * Binds a searchable, swipe-to-refresh list with an empty-state text to a
 * ResponsibleSearchViewModel. The constructor keeps four of its six view parameters. contentPanel
 * and clearButton are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.ResponsibleSearchViewModel;

public abstract class SearchListBinding6 extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * Paired with the abstract setViewModel below; the setter name drops the m prefix this field
     * carries.
     */
    @Bindable
    public ResponsibleSearchViewModel mViewModel;

    public SearchListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentPanel, EditText searchInput, ImageView clearButton,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
        // The underscore-prefixed arguments go to ViewDataBinding unchanged; only the view
        // parameters after them are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable ResponsibleSearchViewModel viewModel);
}
