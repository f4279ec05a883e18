/*
 * Holds the views of a complaint detail screen: an action button, a search input, a list, a name
 * label, a toolbar and a divider, all bound to a ComplaintViewModel. The constructor receives more
 * views than it keeps in fields, and the model is set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.complaint.ComplaintViewModel;

public abstract class DetailBinding4 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @Bindable
  public ComplaintViewModel viewModel;

  /**
   * The button argument is stored as actionButton. Of the five TextView arguments, only nameText
   * is kept as a field.
   */
  public DetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText searchInput, RecyclerView recyclerView, TextView aiContentText,
      TextView referenceBoxText, TextView contentInputText, TextView inputTitleText,
      TextView nameText, Toolbar toolbar, View divider, View root, View inputSplit,
      View imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  /**
   * A subclass implements this setter; it accepts null, so callers can unbind the
   * ComplaintViewModel.
   */
  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);
}
