/*
 * Abstract row binding for an asset inventory list, bound to an AssetsInventoryListBean. Of the
 * row's views, the constructor keeps only the title, count and value texts as fields. Two extra
 * names are aliases of the title and count views, not separate views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean;

public abstract class AssetsInventoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /** The row's own names: checkNameView is titleView's view, checkNormalView countView's. */
  @NonNull
  public final TextView checkNameView, checkNormalView;

  @Bindable
  public AssetsInventoryListBean mInventoryList;

  /**
   * The arrow, content, divider and mark views are taken as parameters but not stored, so code can
   * reach them only through the root view.
   */
  public AssetsInventoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View content, View dividerBottom, View dividerCount, View dividerTitle,
      TextView title, TextView titleMark, TextView countTopMark, TextView countView,
      TextView valueTopMark, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.titleView = title;
    this.valueView = valueView;
    // These aliases are the same objects as titleView and countView, so text or visibility set
    // through either name changes the same widget.
    this.checkNameView = title;
    this.checkNormalView = countView;
  }
}
