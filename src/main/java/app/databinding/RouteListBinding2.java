/*
 * Concrete RefreshListBinding2 for a route list layout with no binding expressions. The
 * constructor maps a toolbar, a close text, a route list, a swipe-refresh layout and a list into
 * their slots, and no view is ever updated by binding. setVariable accepts a PhoneBookViewModel
 * under id 32 but discards it, and executeBindings only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.R;

import app.phonebook.viewmodel.PhoneBookViewModel;

public class RouteListBinding2 extends RefreshListBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 hold views looked up by id, and slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_close, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_route, 3);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 4);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public RouteListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RouteListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit ever set here; it keeps hasPendingBindings true until the next
        // executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returning true for id 32 tells callers the variable was taken, even though it has no effect
    // on any view.
    if (32 == variableId) {
      // the model is accepted but not kept
      PhoneBookViewModel model = (PhoneBookViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind step, since no view depends on any variable.
      mDirtyFlags = 0;
    }
  }
}
