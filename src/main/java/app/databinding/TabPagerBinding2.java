/*
 * Concrete TabPagerBinding for a layout with a toolbar, a tab strip and a ViewPager2, and with no
 * binding expressions. The constructor maps these three views into slots 1 to 3 and the root into
 * slot 0. setVariable takes a CompanyNameViewModel under id 32 without storing it, and
 * executeBindings only clears the dirty bits, so binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

import app.phonebook.viewmodel.CompanyNameViewModel;

public class TabPagerBinding2 extends TabPagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The three ids map to slots 1 to 3 of the four-slot array built in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.tab, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.viewPager, 3);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = -1L;

  public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabPagerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit used here, so hasPendingBindings reports true until the next bind
        // clears it.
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
    // Id 32 is reported as set so callers see it as accepted, though the value is discarded.
    if (32 == variableId) {
      // the model is accepted but not kept
      CompanyNameViewModel model = (CompanyNameViewModel) variable;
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
      // Clearing the flags is all the bind does.
      mDirtyFlags = 0;
    }
  }
}
