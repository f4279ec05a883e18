/*
 * Exposes a screen's container, toolbar include, two RecyclerViews, toolbar and empty text, with a
 * bindable PhoneBookViewModel and ActionCallback set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.PhoneBookViewModel;
import presenters.ActionCallback;

public abstract class DualListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingStateBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The second list, taken from the constructor's fourth argument.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public PhoneBookViewModel model;

  @Bindable
  public ActionCallback listener;

  /**
   * The third argument, named recyclerView1, becomes the recyclerView field, and the fourth, named
   * recyclerView, becomes gridView. Callers must follow this positional order, not the parameter
   * names.
   */
  public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LoadingStateBinding toolbarInclude, RecyclerView recyclerView1,
      RecyclerView recyclerView, Toolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView1;
    this.gridView = recyclerView;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }

  public abstract void setModel(@Nullable PhoneBookViewModel model);

  public abstract void setListener(@Nullable ActionCallback listener);
}
