/*
 * Binding for a list screen with a toolbar, search and filter header views, and a swipe-refresh
 * RecyclerView. Views are found by id through viewIdMap and handed to SwipeListBinding3. The only
 * accepted variable is a FilterViewModel, and executeBindings just clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

import app.assets.viewmodel.FilterViewModel;

public class ListWithToolbarBinding extends SwipeListBinding3 {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x2 is the only flag this binding sets. The field holds -1 until the constructor's
   * invalidateAll runs.
   */
  public long dirtyFlags = -1;
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.view34, 2);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.view_search, 3);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.textView165, 4);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.view38, 5);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.view_top, 6);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.tv_filter, 7);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 8);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 9);
  }

  public ListWithToolbarBinding(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 plus the nine mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private ListWithToolbarBinding(DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The slots are reordered into the superclass's parameter order, e.g. slot 9 (RecyclerView)
    // first and slot 8 (SwipeRefreshLayout) second.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending from invalidateAll until the next executeBindings clears the flag.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is taken and handed to bindHeader; any other id returns false.
    if (32 == variableId) {
      bindHeader((FilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void bindHeader(@Nullable FilterViewModel viewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
