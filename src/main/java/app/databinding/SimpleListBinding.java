/*
 * Binds a list page to a ServiceTypeViewModel and an ActionCallback. The page has a toolbar, a
 * RecyclerView and an included LoadingStateBinding. Each variable is held in a public @Bindable
 * field with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel6.ServiceTypeViewModel;
import presenters.ActionCallback;

public abstract class SimpleListBinding extends ViewDataBinding {
    /**
     * Binding of an included layout, kept as a nested binding so its views stay reachable through
     * this field.
     */
    @NonNull public final LoadingStateBinding toolbarInclude;
    @NonNull public final RecyclerView itemList;
    @NonNull public final Toolbar toolbar;

    public SimpleListBinding(Object bindingComponent, View root, int localFieldCount,
            LoadingStateBinding toolbarInclude, RecyclerView itemList, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

    @Bindable
    public ServiceTypeViewModel listModel;

    public abstract void setListModel(@Nullable ServiceTypeViewModel listModel);

    @Bindable
    public ActionCallback handler;

    public abstract void setHandler(@Nullable ActionCallback handler);
}
