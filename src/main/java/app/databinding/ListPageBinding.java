/*
 * Binds a list page with an included loading_state view, a toolbar and a RecyclerView, and feeds
 * the included binding from the model's dataResult LiveData. Setters and LiveData callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits
 * under the lock and redoes only what the bits call for. The included binding shares invalidation,
 * lifecycle owner and execution with this one, and its action callback is routed to onPosition.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.LoginViewModel;
import app.listener.PositionAction;
import app.viewmodel6.AgencyListViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

import presenters.ActionCallback;

/**
 * List page with a toolbar, an included loading_state view and a RecyclerView. Actions from the
 * included view come back through onPosition.
 */
public class ListPageBinding extends ToolbarDualBinding implements PositionAction.PositionCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout container;

  @Nullable
  public final ActionCallback mboundView2;

  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1;
  static {
    // Four slots: 0 the root, 1 the included loading_state, 2 the toolbar and 3 the RecyclerView;
    // the include hangs under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {1},
            new int[] {R.layout.loading_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves slot 0 for the dataResult LiveData and slot 1 for the
    // included binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (LoadingStateBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]
        );
    setContainedBinding(this.includedBar);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Built once with this binding and source id 1, so the included view always gets the same
    // callback object.
    mboundView2 = new PositionAction(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is flag 4, the catch-all bit. It makes the next executeBindings read dataResult and
      // push both the callback and the resource to the include.
      mDirtyFlags = 16;
    }
    includedBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 takes the ActionCallback and id 31 the list model. Any other id returns false, so the
    // caller knows it was not consumed.
    if (3 == variableId) {
      setBindingTwo((ActionCallback) variable);
    }
    else if (31 == variableId) {
      setBindingOne((AgencyListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBindingTwo(@Nullable ActionCallback BindingTwo) {
    this.bindingTwo = BindingTwo;
    synchronized(this) {
      // Flag 2 drives no branch in executeBindings, because onPosition reads bindingTwo when the
      // action fires. A new callback therefore takes effect without rebinding any view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setBindingOne(@Nullable AgencyListViewModel BindingOne) {
    this.bindingOne = BindingOne;
    synchronized(this) {
      // Flag 3 lies inside the 0x19 mask, so a new model moves the LiveData registration to its
      // dataResult and the value is read again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataResult((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeIncludedBar((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataResult(MutableLiveData dataResult, int fieldId) {
    // Only fieldId 0, a whole-value change, marks flag 0; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedBar(LoadingStateBinding BarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes arriving mid-pass set fresh bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel bindingOne = this.bindingOne;
    Resource dataResultGetValue = null;

    // 0x19 covers flags 0, 3 and 4. For example, after a dataResult emission only 0x1 is set: 0x1
    // & 0x19 is non-zero, so the value is read again, while 0x10 is clear and the callback is not
    // pushed again.
    if ((dirtyFlags & 0x19L) != 0) {
      // read bindingOne.dataResult
      LiveData bindingOneDataResult = null;
      if (bindingOne != null) {
        bindingOneDataResult = bindingOne.dataResult;
      }
      // Registers slot 0 with the current LiveData, or with null when there is no model, replacing
      // any earlier registration, so a previous model's emissions stop reaching onFieldChange.
      updateLiveDataRegistration(0, bindingOneDataResult);

      if (bindingOneDataResult != null) {
        // read bindingOne.dataResult.getValue()
        dataResultGetValue = (Resource) bindingOneDataResult.getValue();
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.includedBar.setProgressState(this.mboundView2);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.includedBar.setResource(dataResultGetValue);
    }
    // Runs the include's pending work in the same pass, so it shows the resource just set.
    executeBindingsOn(includedBar);
  }
  // Listener Stub Implementations
  @Override
  public final void onPosition(int sourceId) {
    // localize variables for thread safety
    // bindingTwo
    ActionCallback bindingTwo = this.bindingTwo;
    // bindingTwo != null
    boolean bindingTwoJavaLangObjectNull = false;

    bindingTwoJavaLangObjectNull = (bindingTwo) != (null);
    if (bindingTwoJavaLangObjectNull) {
      // With no callback set the action is dropped; sourceId is not used.
      bindingTwo.onAction();
    }
  }
  /* flag mapping
flag 0 (0x1L): bindingOne.dataResult
flag 1 (0x2L): includedBar
flag 2 (0x4L): bindingTwo
flag 3 (0x8L): bindingOne
flag 4 (0x10L): null
flag mapping end*/
}
