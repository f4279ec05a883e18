/*
 * Abstract binding for a search screen with a text input, a result list and a title, driven by a
 * MaintenanceFollowUpViewModel held in model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.MaintenanceFollowUpViewModel;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @Bindable
  public MaintenanceFollowUpViewModel model;

  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView list, TextView textView, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.list = list;
    this.title = title;
  }

  /**
   * Abstract setter for model; a null argument is permitted, and storing it and rebinding are left
   * to the implementing binding.
   */
  public abstract void setModel(@Nullable MaintenanceFollowUpViewModel model);

}
