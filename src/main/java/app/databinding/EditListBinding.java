/*
 * Abstract data binding base for a searchable list screen: an EditText for input, a RecyclerView
 * for results and a TextView for the empty state. A CommunityViewModel is its one bindable input.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.CommunityViewModel;

public abstract class EditListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  /**
   * Starts null; setItemModel is the declared way to supply it.
   */
  @Bindable
  public CommunityViewModel itemModel;

  public EditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearImage, RecyclerView list, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.list = list;
    this.emptyText = emptyText;
  }

  /**
   * The concrete subclass supplies the body; null is allowed.
   */
  public abstract void setItemModel(@Nullable CommunityViewModel itemModel);
}
