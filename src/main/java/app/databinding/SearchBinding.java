/*
 * Abstract data-binding holder for a searchable refreshable list. It exposes the search EditText,
 * the RecyclerView, the SwipeRefreshLayout and a text view, with a CompanyViewModel as its one
 * bindable variable, set through setSearchModel.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.CompanyViewModel;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public CompanyViewModel searchModel;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout section1, EditText searchInput, ImageView searchButton,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView filterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // emptyText is filled from the filterText argument, so the view a caller passes as
        // filterText is the one reached through emptyText.
        this.emptyText = filterText;
    }

    /**
     * This setter is abstract, so a subclass supplies the body; null is permitted.
     */
    public abstract void setSearchModel(@Nullable CompanyViewModel searchModel);
}
