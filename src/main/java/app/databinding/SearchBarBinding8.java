/*
 * Abstract data binding base that holds a search EditText and a bindable RepairOrderViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class SearchBarBinding8 extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  /**
   * Starts null; no setter is declared here, so it is assigned directly.
   */
  @Bindable
  public RepairOrderViewModel model;

  public SearchBarBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, TextView dateText, TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
  }
}
