/*
 * Binds a tab screen with a toolbar, tab layout and ViewPager2 that carries no binding
 * expressions. It accepts a PatrolTabsViewModel through variable id 31 but discards it, so its
 * rebind methods only set and clear one dirty bit. No LiveData is observed, and onFieldChange
 * reports no change.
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

import app.viewmodel.PatrolTabsViewModel;

public class ViewPagerTabsBindingImpl extends FeedTabsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 receive the toolbar, tabs and pager for the superclass; slot 0 is the root
    // layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tab, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public ViewPagerTabsBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewPagerTabsBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    // Zero observed local fields, matching onFieldChange returning false.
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

  // the view model is not used by any binding expression
  @Override
  public void setViewModel(@Nullable PatrolTabsViewModel ViewModel) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is written to views; a pass only clears the flags so hasPendingBindings reports false.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  /**
   * 0x2 is the only bit ever stored; any non-zero value just means a pass is pending.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Id 31 goes to setViewModel, which ignores the value; every other id returns false, unlike
   * HomeTabsBindingImpl, which accepts all ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (31 == variableId) {
      setViewModel((PatrolTabsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

}
