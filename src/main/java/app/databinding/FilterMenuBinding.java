/*
 * Abstract binding base that keeps the label text view handed to its constructor, next to a
 * bindable filter-menu value that subclasses read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.FilterMenu;

public abstract class FilterMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  public FilterMenu mFilterMenu;

  public FilterMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView list, TextView label, View tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
