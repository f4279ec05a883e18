/*
 * Binds a car-search screen. It observes a keyword LiveData from a CarSearchViewModel, shows
 * either a tag group or a refresh list depending on whether the keyword is empty, and passes the
 * view model to an included input-field binding. Setters and change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose bits are set. A click on the tag icon comes back through onItemClick, which
 * reloads records in the view model's coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.parking.CarSearchViewModel;
import app.parking.LoadRecordsCoroutine;
import app.util.CoroutineUtils;

public class CarSearchBinding extends FlowTagsBinding implements PositionClickListener.ItemClickListener {
  /**
   * The layout in slot 0 includes view_search_on_car. Its binding lands in slot 4 of the ten-slot
   * array and is the InputFieldBinding handed to the superclass.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Views with no expressions are found by id and placed in slots 5 to 9 of the bindings array.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  /**
   * Routes tag icon clicks to onItemClick with source id 1; it is attached only on a full
   * invalidation.
   */
  @Nullable
  public final View.OnClickListener searchClickListener;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the keyword LiveData changed, 0x2 the included binding changed, 0x4 the view
   * model was set, and 0x8 everything is invalid. It holds all ones until the constructor's
   * invalidateAll resets it to 0x8.
   */
  public long dirtyFlags = -1;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"view_search_on_car"},
        new int[] {4}, new int[] {R.layout.view_search_on_car});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view11, 5);
    viewIdMap.put(R.id.view10, 6);
    viewIdMap.put(R.id.textView7, 7);
    viewIdMap.put(R.id.flow_layout, 8);
    viewIdMap.put(R.id.rv, 9);
  }

  public CarSearchBinding(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private CarSearchBinding(DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 2: slot 0 is the keyword LiveData and slot 1 the included binding,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (app.databinding.InputFieldBinding) bindings[4]
        , (com.nex3z.flowlayout.FlowLayout) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[5]
    );
    // Registers the included binding so that its changes and rebinds are tracked together with
    // this one.
    setContainedBinding(this.tagInfo);
    this.tagGroup.setTag(null);
    this.tagIcon.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    searchClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit; every
        // mask in executeBindings contains 0x8.
        dirtyFlags = 0x8L;
    }
    tagInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also pending when the included binding still has work, even if this binding's own flags are
    // clear.
    if (tagInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 31 is accepted; any other id returns false, so the caller learns the layout
    // has no such variable.
    if (31 == variableId) {
      setTagItem((CarSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTagItem(@Nullable CarSearchViewModel TagItem) {
    this.mTagItem = TagItem;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle.
    this.tagInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the keyword LiveData and 1 is the included binding; unknown ids return
    // false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeTagItemKeyWordLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeTagInfo((app.databinding.InputFieldBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTagItemKeyWordLiveData(androidx.lifecycle.MutableLiveData TagItemKeyWordLiveData, int fieldId) {
    // Only field id 0 marks the keyword dirty; returning true lets the base class schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTagInfo(InputFieldBinding TagInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during this pass
      // sets fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String tagItemKeyWordLiveDataValue = null;
    LiveData tagItemKeyWordLiveData = null;
    boolean keyWordEmpty = false;
    boolean keyWordNotEmpty = false;
    CarSearchViewModel tagItem = this.mTagItem;
    int keyWordLength = 0;

    // Mask 0xd covers a keyword change, a new view model and a full refresh; a change in the
    // included binding alone (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {
        if (tagItem != null) {
          tagItemKeyWordLiveData = tagItem.getKeyWordLiveData();
        }
        // Re-points the observer in slot 0 to the current view model's LiveData, or drops it when
        // no view model is set.
        updateLiveDataRegistration(0, tagItemKeyWordLiveData);
        if (tagItemKeyWordLiveData != null) {
          tagItemKeyWordLiveDataValue = (String) tagItemKeyWordLiveData.getValue();
        }
        // Null and empty both give length 0. "abc" gives 3, so keyWordNotEmpty is true and
        // keyWordEmpty is false.
        if (tagItemKeyWordLiveDataValue != null) {
          keyWordLength = tagItemKeyWordLiveDataValue.length();
        }
        keyWordNotEmpty = keyWordLength > 0;
        keyWordEmpty = keyWordLength == 0;
    }
    // Mask 0xc: the view model goes to the included binding only when it was just set or
    // everything is invalid.
    if ((dirtyFlags & 0xcL) != 0) {
        this.tagInfo.setValue(tagItem);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // tags are shown while no keyword is entered, results otherwise
        BindingAdapters.setVisibleGone(this.tagGroup, keyWordEmpty);
        BindingAdapters.setVisibleGone(this.refreshLayout, keyWordNotEmpty);
    }
    // The listener never changes, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
        this.tagIcon.setOnClickListener(this.searchClickListener);
    }
    // Runs after this binding's own updates, so the included binding sees the view model just
    // passed to it.
    executeBindingsOn(tagInfo);
  }

  /**
   * Called through searchClickListener. Does nothing while no view model is set.
   */
  @Override
  public final void onItemClick(int position, View view) {
    CarSearchViewModel tagItem = this.mTagItem;

    if (tagItem != null) {
      // reload the records in the view model's coroutine scope
      CoroutineUtils.launch(ViewModelKt.getViewModelScope(tagItem),
          (tagItem.createExceptionHandler()).plus(tagItem.scope), null,
          new LoadRecordsCoroutine(tagItem, null), 2, null);
    }
  }
}
