/*
 * Holds an employee check list screen's included LoadingStateBinding, RecyclerView and toolbar. It
 * also carries a bindable ListController and an ActionCallback. setItemState is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import employeecheck.viewmodel.ListController;

public abstract class ToolbarListBinding3 extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding includedBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ListController itemState;
    @Bindable
    public presenters.ActionCallback pageState;

    public ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
             LoadingStateBinding toolbar, RecyclerView itemList,
             Toolbar topToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The LoadingStateBinding parameter named toolbar becomes includedBinding, and the Toolbar
        // view comes in as topToolbar.
        this.includedBinding = toolbar;
        this.recyclerView = itemList;
        this.toolbar = topToolbar;
    }

    public abstract void setItemState(@Nullable ListController itemState);
}
