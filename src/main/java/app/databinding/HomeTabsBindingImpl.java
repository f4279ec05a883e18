/*
 * Binds a tab screen layout that has no binding expressions. The constructor picks the toolbar,
 * tab layout and view pager out of the tree for the superclass, and the rebind methods only manage
 * a single dirty bit. No LiveData is observed, and every variable id is accepted without effect.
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

public class HomeTabsBindingImpl extends HomeTabsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 take the toolbar, tabs and pager; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tab, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public HomeTabsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, matching onFieldChange always returning false.
    super(
        bindingComponent,
        root,
        0,
        (com.google.android.material.tabs.TabLayout) bindings[2],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound to views, so a pass only clears the flags.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Pending while the bit set by invalidateAll remains; executeBindings clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns true for any id without storing the value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
