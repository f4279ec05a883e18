/*
 * Holds a toolbar, a RecyclerView and an included loading bar for a screen backed by a
 * StarCompanyViewModel. The view model and an ActionCallback presenter are bindable fields. They
 * are supplied through setModel and setPresenter, whose bodies the concrete subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenters.ActionCallback;
import app.viewmodel6.StarCompanyViewModel;

public abstract class SimpleListBinding3 extends ViewDataBinding {
  /**
   * This is held as a LoadingStateBinding object, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final LoadingStateBinding includedBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public StarCompanyViewModel mModel;

  @Bindable
  public ActionCallback mPresenter;

  public SimpleListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingStateBinding includedBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable StarCompanyViewModel model);

  public abstract void setPresenter(@Nullable ActionCallback presenter);
}
