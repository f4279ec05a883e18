package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.SubItem;

/**
 * Row for one SubItem. nameText is the only view, and mSubItem is null until a value is bound.
 */
public abstract class SubItemBinding extends ViewDataBinding{
  @NonNull
  public final TextView nameText;

  @Bindable
  public SubItem mSubItem;

  /**
   * This constructor should always be called from generated data bindings.
   *
   * @param bindingComponent Binding component for this layout.
   * @param root             The view hierarchy's root. This must be a View.
   * @param localFieldCount  The number of fields that have an ID in the layout file. 0 if none.
   */
  public SubItemBinding(Object bindingComponent, View root, int localFieldCount,
                        TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
  }
}
