/*
 * Binds a search list page with a toolbar, search views, a swipe refresh layout and a
 * RecyclerView, but with no binding expressions. The model variable is accepted and dropped, and
 * executeBindings only clears the dirty flag. The binding therefore reports pending work from
 * construction, or from any invalidateAll, until the next executeBindings.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.assets.viewmodel.ResponsibleListViewModel;

import com.luck.picture.lib.R;

public class SearchListBinding3 extends RefreshFooterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1;
  static {
    // There are no includes. Slots 1 to 7 are the views found by id and slot 0 is the root, which
    // gives the eight slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view34, 2);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view_search, 3);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.textView165, 4);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view38, 5);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
    sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
  }

  public SearchListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private SearchListBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange never sees a change and always
    // returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[6]
        , (TextView) bindings[4]
        , (Toolbar) bindings[1]
        , (View) bindings[2]
        , (View) bindings[5]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is flag 1, the catch-all bit. With no expressions it only keeps hasPendingBindings true
      // until executeBindings clears it.
      mDirtyFlags = 2;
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
      // Id 32 returns true even though setModel keeps nothing; other ids return false.
      if (32 == variableId) {
          setModel((ResponsibleListViewModel) variable);
      } else  {
      variableSet = false;
    }
      return variableSet;
  }

    // the model is not used by any binding expression
    @Override
    public void setModel(@Nullable ResponsibleListViewModel Model) {
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
flag 0 (0x1L): model
flag 1 (0x2L): null
flag mapping end*/
}
