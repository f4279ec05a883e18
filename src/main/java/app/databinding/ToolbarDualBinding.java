/*
 * Holds references to a list screen with a toolbar and an included loading bar. It has two
 * bindables, an ActionCallback in bindingTwo and an AgencyListViewModel in bindingOne. Each is set
 * through its own setter, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarDualBinding extends ViewDataBinding {


    public ToolbarDualBinding(Object bindingComponent, View root, int localFieldCount
        , app.databinding.LoadingStateBinding includedBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }


    /**
     * Nested binding for the included bar; its own views are reached through it.
     */
    @NonNull
    public final app.databinding.LoadingStateBinding includedBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public presenters.ActionCallback bindingTwo;
    @Bindable
    public app.viewmodel6.AgencyListViewModel bindingOne;
  /**
   * Both setters accept null, per their annotations.
   */
  public abstract void setBindingTwo(@Nullable presenters.ActionCallback bindingTwo);
  public abstract void setBindingOne(@Nullable app.viewmodel6.AgencyListViewModel bindingOne);
}
