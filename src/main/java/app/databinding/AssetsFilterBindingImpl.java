/*
 * Binds an asset filter screen to an AssetsViewModel. It fills five text views from the view
 * model's inventory range and phone LiveData, and passes the resource LiveData value to an
 * included loading-state binding. The scroll content's visibility follows whether that resource
 * carries data. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and recomputes only the groups
 * they mark. A callback handed to the included binding comes back through onPosition and is
 * forwarded to the settings ActionCallback when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.InventoryRangeBean;
import com.dratavia.dolphin.vo.Resource;

import app.assets.viewmodel.AssetsViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionAction;
import presenters.ActionCallback;

public class AssetsFilterBindingImpl extends ProfileBinding2 implements PositionAction.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Room for 14 bound views; slot 0, the root, includes the loading_state layout, whose binding
    // lands in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(
        0, new String[]{"loading_state"}, new int[]{7}, new int[]{R.layout.loading_state});
    // Views that have ids but no expressions, mapped to slots 8 to 13 so the constructor can pass
    // them to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 8);
    sViewsWithIds.put(R.id.cl_start_time, 9);
    sViewsWithIds.put(R.id.cl_end_time, 10);
    sViewsWithIds.put(R.id.cl_assets_type, 11);
    sViewsWithIds.put(R.id.cl_position, 12);
    sViewsWithIds.put(R.id.cl_choose_department, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Scroll content whose visibility follows whether the resource value has data.
   */
  @NonNull
  public final NestedScrollView mboundView1;
  /**
   * Created once in the constructor and handed to the included binding only on a full rebind.
   */
  @Nullable
  public final ActionCallback mCallback17;
  // bits 0x1-0x8: resource, inventory range, phone and header bar; 0x10: settings; 0x20: state; 0x40: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Maps the inflated tree into a 14-slot array and hands it to the private constructor.
   */
  public AssetsFilterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AssetsFilterBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // The 4 is the count of observed local fields, matching cases 0 to 3 in onFieldChange; the
    // array indexes come from the id table and include map above.
    super(
        bindingComponent, root,
        4,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (LoadingStateBinding) bindings[7],
        (Toolbar) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[3],
        (TextView) bindings[5],
        (TextView) bindings[2]
    );
    // Registers the included binding as a child, so its rebinds and lifecycle follow this one.
    setContainedBinding(this.headerBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tags from bound views once they have been picked out of the tree.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameView.setTag(null);
    this.phoneView.setTag(null);
    this.addressView.setTag(null);
    this.emailView.setTag(null);
    this.levelView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new PositionAction(this, 1);
    // Sets only the full-rebind bit; every group mask in executeBindings includes 0x40, so the
    // first pass reads all LiveData and registers every observer.
    invalidateAll();
  }

  /**
   * Reads settings once into a local so the null check and the call see the same object; with no
   * settings the event is dropped.
   */
  @Override
  public final void onPosition(int index) {
    // localize variables for thread safety
    // settings
    ActionCallback settings = this.settings;
    // settings != null
    boolean settingsJavaLangObjectNull = false;
    settingsJavaLangObjectNull = (settings) != (null);
    if (settingsJavaLangObjectNull) {
      settings.onAction();
    }
  }

  /**
   * Sets 0x20, which every group mask in executeBindings includes, so a new view model re-reads
   * resource, range and phone and re-registers their observers.
   */
  @Override
  public void setState(@Nullable AssetsViewModel state) {
    this.state = state;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    // Notifies observers of id 32, then schedules executeBindings rather than running it now.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  /**
   * Routes a change from observed slot 0 to 3 to the handler that sets that slot's dirty bit; any
   * other slot returns false and nothing is rebound.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeStateResource(
            (androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object,
            fieldId);
      case 1:
        return onChangeStateInventoryRange(
            (androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.assets.model.InventoryRangeBean>) object,
            fieldId);
      case 2:
        return onChangeStatePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object,
            fieldId);
      case 3:
        return onChangeHeaderBar((LoadingStateBinding) object, fieldId);
    }
    return false;
  }

  // field id 0: the whole object changed
  private boolean onChangeStateResource(
      androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> StateResource,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeStateInventoryRange(
      androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.assets.model.InventoryRangeBean> StateInventoryRange,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeStatePhone(
      androidx.lifecycle.MutableLiveData<java.lang.String> StatePhone, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * The included binding reports its own changes here; a true return has the base class schedule a
   * rebind.
   */
  private boolean onChangeHeaderBar(LoadingStateBinding HeaderBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
    // and cause another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // state
    AssetsViewModel state = this.state;
    // state.resource.getValue().data != null
    boolean stateResourceDataJavaLangObjectNull = false;
    String stateInventoryRangeStartTime = null;
    String stateInventoryRangePosition = null;
    String statePhoneValue = null;
    String stateInventoryRangeTypeName = null;
    Resource<String> stateResourceGetValue = null;
    String stateInventoryRangeEndTime = null;

    // 0x67 covers the three LiveData groups plus the state and full-rebind bits; with none of them
    // set, no view model value is read.
    if ((dirtyFlags & 0x67L) != 0) {
      // Example: a resource change sets 0x1, so 0x61 matches while 0x62 and 0x64 do not, and only
      // the loading state and scroll visibility are updated.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData<Resource<String>> stateResource = null;
        if (state != null) {
          // read state.resource
          stateResource = state.dataResult;
        }
        // Re-registers slot 0 on the current LiveData, so a swapped view model's LiveData replaces
        // the old observer; passing null drops observation of that slot.
        updateLiveDataRegistration(0, stateResource);
        if (stateResource != null) {
          stateResourceGetValue = stateResource.getValue();
        }
        String stateResourceData = null;
        if (stateResourceGetValue != null) {
          stateResourceData = stateResourceGetValue.getData();
        }
        // True only when the resource exists and its data is non-null; a null view model,
        // LiveData, value or data all leave it false.
        if (stateResourceData != null) {
          stateResourceDataJavaLangObjectNull = true;
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData<InventoryRangeBean> stateInventoryRange = null;
        if (state != null) {
          // read state.inventoryRange
          stateInventoryRange = state.getInventoryRange();
        }
        updateLiveDataRegistration(1, stateInventoryRange);
        InventoryRangeBean stateInventoryRangeGetValue = null;
        if (stateInventoryRange != null) {
          stateInventoryRangeGetValue = stateInventoryRange.getValue();
        }
        // With no range value the four strings stay null and the text views are cleared.
        if (stateInventoryRangeGetValue != null) {
          stateInventoryRangePosition = stateInventoryRangeGetValue.getPosition();
          stateInventoryRangeTypeName = stateInventoryRangeGetValue.getTypeName();
          stateInventoryRangeEndTime = stateInventoryRangeGetValue.getEndTime();
          stateInventoryRangeStartTime = stateInventoryRangeGetValue.getStartTime();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData<String> statePhone = null;
        if (state != null) {
          // read state.phone
          statePhone = state.getPhone();
        }
        updateLiveDataRegistration(2, statePhone);
        if (statePhone != null) {
          statePhoneValue = statePhone.getValue();
        }
      }
    }
    // The callback never changes after construction, so only a full rebind hands it to the
    // included binding.
    if ((dirtyFlags & 0x40L) != 0) {
      this.headerBar.setProgressState(mCallback17);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.headerBar.setResource(stateResourceGetValue);
      // Visibility follows the data check above, computed in the same 0x61 group.
      BindingAdapters.setVisibleGone(this.mboundView1, stateResourceDataJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // Type name goes to nameView, end time to addressView, position to emailView and start time
      // to levelView.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, stateInventoryRangeTypeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, stateInventoryRangeEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, stateInventoryRangePosition);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, stateInventoryRangeStartTime);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.phoneView, statePhoneValue);
    }
    // Runs the included binding's pending work in this same pass so its resource display stays in
    // step with this one.
    ViewDataBinding.executeBindingsOn(headerBar);
  }

  /**
   * Pending if any own bit is set or the included binding has work; the included check runs
   * outside this object's lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Replaces, rather than ORs, the flags with the full-rebind bit, and invalidates the included
   * binding too before scheduling.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    headerBar.invalidateAll();
    requestRebind();
  }

  /**
   * Id 3 stores the settings callback that onPosition reads; id 32 goes through setState; any
   * other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (3 == variableId) {
      this.settings = (ActionCallback) variable;
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    } else {
      if (32 != variableId) {
        return false;
      }
      setState((AssetsViewModel) variable);
    }
    return true;
  }

  /**
   * Passes the owner on to the included binding, so its LiveData observation follows the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBar.setLifecycleOwner(lifecycleOwner);
  }
}
