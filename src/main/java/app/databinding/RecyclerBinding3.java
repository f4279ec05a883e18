/*
 * Abstract binding for a list screen with a RecyclerView and a state view, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * stateView is accepted but not stored, so only the list can be reached as a field.
   */
  public RecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
