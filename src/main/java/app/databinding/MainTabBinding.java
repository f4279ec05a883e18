/*
 * Concrete binding for a screen with a toolbar, a filter text, a tab bar and a ViewPager2; it
 * accepts a CalteFenFilterViewModel but binds nothing from it. The constructor maps the inflated
 * views, passes four of them to TabPagerBinding5, keeps the root and schedules a first pass that
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.luck.picture.lib.R;

import ai.alarm.viewmodel.CalteFenFilterViewModel;

public class MainTabBinding extends TabPagerBinding5 {
  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root layout, so
   * these ids take slots 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tv_filter, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tab, 3);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to TabPagerBinding5 in its parameter order, with the tab bar first, not in slot
    // order.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag used; hasPendingBindings reports true until executeBindings clears
        // it.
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
    // Only id 32 is handled; any other id returns false, so the caller knows the variable was not
    // set.
    if (32 == variableId) {
      setModel((CalteFenFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CalteFenFilterViewModel Model) {
    // nothing in this layout is bound to the model
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
