package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding that exposes a single RecyclerView. It declares no variables, so it carries no bound
 * data of its own.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;


  /**
   * This constructor should always be called from generated data bindings.
   *
   * @param bindingComponent Binding component for this layout.
   * @param root             The view hierarchy's root. This must be a View.
   * @param localFieldCount  The number of fields that have an ID in the layout file. 0 if none.
   */
  public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                         RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }
}
