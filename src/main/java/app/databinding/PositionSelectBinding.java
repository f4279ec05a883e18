/*
 * Binds a position selection page with an included loading_state view, a data area whose
 * visibility follows whether the model's dataResult holds data, and a title and right label fed
 * from the model's title and subtitle LiveData. Each LiveData has its own slot and dirty bit, so
 * one emission sets only its own view again, while a new model or full invalidation reads all
 * three again. The included binding shares invalidation, lifecycle owner and execution with this
 * one. Its action callback leads to onPosition, which forwards to bindingState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.assets.viewmodel.AssetsFilterViewModel;
import app.binding.BindingAdapters;
import app.listener.PositionAction;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

import presenters.ActionCallback;

public class PositionSelectBinding extends ToolbarContentBinding implements PositionAction.PositionCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @Nullable
  public final ActionCallback mboundView9;

  // dirty flags, see the flag mapping below
  public long mDirtyFlags = -1;
  static {
    // Eleven slots: 0 the root, 1 dataLayout, 2 and 3 the two bound TextViews, 4 the include, and
    // 5 to 10 the views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {R.layout.loading_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
    sViewsWithIds.put(R.id.cl_assets_type, 6);
    sViewsWithIds.put(R.id.cl_position, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.tv_confirm, 10);
  }

  public PositionSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PositionSelectBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 reserves slots 0 to 2 for the dataResult, title and subtitle
    // LiveData and slot 3 for the included binding, matching onFieldChange.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (Guideline) bindings[8]
        , (LoadingStateBinding) bindings[4]
        , (Toolbar) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        );
    setContainedBinding(this.actionBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.dataLayout = (ConstraintLayout) bindings[1];
    this.dataLayout.setTag(null);
    this.titleView.setTag(null);
    this.rightLabel.setTag(null);
    setRootTag(root);
    // Built once with this binding and source id 1, and handed to the include on full
    // invalidation.
    mboundView9 = new PositionAction(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is flag 6, which lies in every mask executeBindings uses (0x40, 0x61, 0x62, 0x64), so
      // the next pass sets every view.
      mDirtyFlags = 64;
    }
    actionBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
          // bindingState has no setter of its own, it is set here directly
          this.bindingState = (ActionCallback) variable;
          synchronized(this) {
              // Flag 4 drives no branch in executeBindings, because onPosition reads bindingState
              // only when the action fires.
              mDirtyFlags |= 0x10L;
          }
          notifyPropertyChanged(3);
          super.requestRebind();
      }
      else if (32 == variableId) {
          setBindingItem((AssetsFilterViewModel) variable);
      } else  {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBindingItem(@Nullable AssetsFilterViewModel BindingItem) {
    this.bindingItem = BindingItem;
    synchronized(this) {
      // Flag 5 sits in 0x61, 0x62 and 0x64, so a new model re-registers and reads all three
      // LiveData again.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 dataResult, 1 title, 2 subtitle,
    // 3 the included binding. Each handler marks its bit only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeDataResult((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeTitle((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeSubtitle((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeIncludedBar((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataResult(MutableLiveData dataResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(MutableLiveData subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedBar(LoadingStateBinding BarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps changes made mid-pass for the next pass.
      mDirtyFlags = 0;
    }
    String bindingItemTitleGetValue = null;
    AssetsFilterViewModel bindingItem = this.bindingItem;
    Resource dataResultGetValue = null;
    boolean dataResultGetValueGetDataNotNull = false;
    String bindingItemSubtitleGetValue = null;

    // 0x67 is the union of the three masks below, so reading is skipped when only flags 3 or 4 are
    // set.
    if ((dirtyFlags & 0x67L) != 0) {

      // Example: after a title emission mDirtyFlags is 0x2. 0x2 & 0x61 and 0x2 & 0x64 are both 0,
      // so only title is read and only its view is set, while the other registrations stay as they
      // are.
      if ((dirtyFlags & 0x61L) != 0) {
        // read bindingItem.dataResult
        LiveData bindingItemDataResult = null;
        if (bindingItem != null) {
          bindingItemDataResult = bindingItem.dataResult;
        }
        updateLiveDataRegistration(0, bindingItemDataResult);

        if (bindingItemDataResult != null) {
          // read bindingItem.dataResult.getValue()
          dataResultGetValue = (Resource) bindingItemDataResult.getValue();
        }

        // read bindingItem.dataResult.getValue().getData()
        String dataResultGetValueGetData = null;
        if (dataResultGetValue != null) {
          // The data is cast to String, so a Resource carrying another type throws
          // ClassCastException here.
          dataResultGetValueGetData = (String) dataResultGetValue.getData();
        }
        // The flag stays false when there is no model, no LiveData value, no Resource or null
        // data.
        if (dataResultGetValueGetData != null) {
          dataResultGetValueGetDataNotNull = true;
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        // read bindingItem.title
        LiveData bindingItemTitle = null;
        if (bindingItem != null) {
          bindingItemTitle = bindingItem.getTitle();
        }
        // With no model, slot 1 is registered with null, dropping any earlier title registration.
        updateLiveDataRegistration(1, bindingItemTitle);

        if (bindingItemTitle != null) {
          // read bindingItem.title.getValue()
          bindingItemTitleGetValue = (String) bindingItemTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        // read bindingItem.subtitle
        LiveData bindingItemSubtitle = null;
        if (bindingItem != null) {
          bindingItemSubtitle = bindingItem.getSubtitle();
        }
        updateLiveDataRegistration(2, bindingItemSubtitle);

        if (bindingItemSubtitle != null) {
          // read bindingItem.subtitle.getValue()
          bindingItemSubtitleGetValue = (String) bindingItemSubtitle.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      this.actionBar.setProgressState(this.mboundView9);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      this.actionBar.setResource(dataResultGetValue);
      // Whether the data is non-null is passed to setVisibleGone for dataLayout; a missing model
      // or null data passes false.
      BindingAdapters.setVisibleGone(this.dataLayout, dataResultGetValueGetDataNotNull);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged.
      TextViewBindingAdapter.setText(this.titleView, bindingItemTitleGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      TextViewBindingAdapter.setText(this.rightLabel, bindingItemSubtitleGetValue);
    }
    // Runs the include's pending work in the same pass, so it shows the resource set above.
    executeBindingsOn(actionBar);
  }
  // Listener Stub Implementations
  @Override
  public final void onPosition(int sourceId) {
    // localize variables for thread safety
    // bindingState
    ActionCallback bindingState = this.bindingState;
    // bindingState != null
    boolean bindingStateJavaLangObjectNull = false;

    bindingStateJavaLangObjectNull = (bindingState) != (null);
    if (bindingStateJavaLangObjectNull) {
      // With no callback set the action is dropped; sourceId is not used.
      bindingState.onAction();
    }
  }
  /* flag mapping
flag 0 (0x1L): bindingItem.dataResult
flag 1 (0x2L): bindingItem.title
flag 2 (0x4L): bindingItem.subtitle
flag 3 (0x8L): actionBar
flag 4 (0x10L): bindingState
flag 5 (0x20L): bindingItem
flag 6 (0x40L): null
flag mapping end*/
}
