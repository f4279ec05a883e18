/*
 * Pairs a search input and a toolbar with a bindable EditTextViewModel, which a subclass pushes
 * into the layout through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.EditTextViewModel;

public abstract class EditTextToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public EditTextViewModel model;

  public EditTextToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; the subclass defines what the views show in that case.
   */
  public abstract void setModel(@Nullable EditTextViewModel model);
}
