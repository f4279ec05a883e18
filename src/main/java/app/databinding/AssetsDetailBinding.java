/*
 * Binds an assets detail screen to an AssetsDetailViewModel by observing the model's resource
 * LiveData and detail LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags under
 * a lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set: header, content and scroll visibility, the image and the text. The
 * included loading-state binding receives the resource value and a callback that forwards clicks
 * to the listener's onAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsDetailBean;
import com.dratavia.dolphin.vo.Resource;

import app.binding.BindingAdapters;
import app.assets.viewmodel.AssetsDetailViewModel;
import app.listener.PositionAction;
import presenters.ActionCallback;

/**
 * Implements PositionCallback so that mCallback4 can route the included layout's action back into
 * onPosition.
 */
public class AssetsDetailBinding extends ImageListBinding implements PositionAction.PositionCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen binding slots in total; the root in slot 0 includes the loading_state layout, whose
    // binding lands in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"loading_state"},
        new int[] {6},
        new int[] {R.layout.loading_state});
    // Maps view ids that have no binding expressions to slots 7 to 13, so mapBindings can place
    // those views in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 7);
    sViewsWithIds.put(R.id.view_top, 8);
    sViewsWithIds.put(R.id.imageView89, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.line_remark, 11);
    sViewsWithIds.put(R.id.textView348, 12);
    sViewsWithIds.put(R.id.line_picture, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final NestedScrollView mboundView1;

  @NonNull
  public final TextView mboundView3;

  /**
   * Created once in the constructor with id 1 and handed to the included layout only when the
   * full-refresh bit 0x20 is set.
   */
  @Nullable
  public final ActionCallback mCallback4;

  // dirty flag
  public long mDirtyFlags = -1L;

  public AssetsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // mapBindings walks the view tree and fills a 14-entry array indexed by the slot numbers used
    // in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AssetsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 covers the two observed LiveData fields (ids 0 and 1) and the included
    // binding (id 2), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (View) bindings[13]
        , (View) bindings[11]
        , (LoadingStateBinding) bindings[6]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[12]
        , (Toolbar) bindings[7]
        , (View) bindings[8]
        );
    this.headerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.avatar.setTag(null);
    // Registers the included binding as a child, so its rebinds are driven from this parent
    // binding.
    setContainedBinding(this.toolbarInclude);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll, because the first executeBindings passes it to the included
    // layout.
    mCallback4 = new PositionAction(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit, and every mask tested in executeBindings (0x33, 0x32,
        // 0x31, 0x20) contains it, so all views update. Assigning instead of OR-ing drops other
        // pending bits, which are covered anyway.
        mDirtyFlags = 0x20L;
    }
    // The included binding is invalidated as well, since its pending work is reported through
    // hasPendingBindings.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding has dirty bits or the included binding still has work; the lock is
    // released before the child is asked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 32 are the ids the two setters pass to notifyPropertyChanged; any other id returns
    // false, so callers can tell the variable was not taken.
    if (3 == variableId) {
      setListener((ActionCallback) variable);
    }
    else if (32 == variableId) {
      setItemModel((AssetsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ActionCallback Listener) {
    this.listener = Listener;
    synchronized(this) {
      // 0x8 marks a changed listener; no mask in executeBindings includes it, because the listener
      // is read only when onPosition fires.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setItemModel(@Nullable AssetsDetailViewModel itemModel) {
    this.itemModel = itemModel;
    synchronized(this) {
      // 0x10 is part of both 0x31 and 0x32, so a new model makes executeBindings re-read both
      // LiveData fields and re-register observers on them.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its LiveData observers follow the same lifecycle as this
    // binding's.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration (0 for the resource, 1 for the
    // detail) or 2 for the included binding; returning true requests a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItemModelResourceLiveData((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeItemModelDetailLiveData((MutableLiveData<AssetsDetailBean>) object, fieldId);
      case 2 :
        return onChangeToolbarInclude((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemModelResourceLiveData(MutableLiveData ItemModelResourceLiveData, int fieldId) {
    // fieldId 0 denotes a change to the whole observed object, and only that sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemModelDetailLiveData(MutableLiveData<AssetsDetailBean> ItemModelDetailLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarInclude(LoadingStateBinding ToolbarInclude, int fieldId) {
    // Bit 0x4 is set, but no mask in executeBindings includes it; the child is rebound by
    // executeBindingsOn at the end of every pass.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means changes that arrive during the bind set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    AssetsDetailViewModel itemModel = this.itemModel;
    String content = null;
    String imgUrl = null;
    boolean hasImage = false;
    boolean hasContent = false;
    boolean hasData = false;
    Resource itemModelResourceLiveDataGetValue = null;

    // 0x33 combines resource (0x1), detail (0x2), model (0x10) and full refresh (0x20).
    if ((dirtyFlags & 0x33L) != 0L) {
      // resource live data (flag 0x1) or item model (flag 0x10) changed
      if ((dirtyFlags & 0x31L) != 0L) {
        // Registering slot 0 again moves the observer from any previous LiveData to the current
        // one, or drops it when the model is null.
        LiveData itemModelResourceLiveData = itemModel != null ? itemModel.dataResult : null;
        updateLiveDataRegistration(0, itemModelResourceLiveData);
        if (itemModelResourceLiveData != null) {
          itemModelResourceLiveDataGetValue = (Resource) itemModelResourceLiveData.getValue();
        }
        String itemModelResourceLiveDataGetValueData = null;
        if (itemModelResourceLiveDataGetValue != null) {
          itemModelResourceLiveDataGetValueData = (String) itemModelResourceLiveDataGetValue.getData();
        }
        // hasData is true only when a Resource is present and its data is non-null; this value
        // drives mboundView1's visibility below.
        hasData = itemModelResourceLiveDataGetValueData != null;
      }
      // detail live data (flag 0x2) or item model (flag 0x10) changed
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData itemModelDetailLiveData = itemModel != null ? itemModel.getDetailLiveData() : null;
        updateLiveDataRegistration(1, itemModelDetailLiveData);
        AssetsDetailBean itemModelDetailLiveDataGetValue = null;
        if (itemModelDetailLiveData != null) {
          itemModelDetailLiveDataGetValue = (AssetsDetailBean) itemModelDetailLiveData.getValue();
        }
        if (itemModelDetailLiveDataGetValue != null) {
          content = itemModelDetailLiveDataGetValue.getContent();
          imgUrl = itemModelDetailLiveDataGetValue.getImgUrl();
        }
        // A null or empty string counts as absent: content "" has length 0, so hasContent is
        // false; "x" has length 1, so it is true.
        hasContent = (content != null ? content.length() : 0) > 0;
        hasImage = (imgUrl != null ? imgUrl.length() : 0) > 0;
      }
    }

    // Guarded by the same bits that computed the values, because on other passes hasImage,
    // hasContent and imgUrl still hold their defaults and would blank these views.
    if ((dirtyFlags & 0x32L) != 0L) {
      BindingAdapters.setVisibleGone(this.headerLayout, hasImage);
      BindingAdapters.setVisibleGone(this.contentLayout, hasContent);
      // R.drawable.error is passed to loadImageUrl as the fallback drawable.
      BindingAdapters.loadImageUrl(this.avatar, imgUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.error));
      TextViewBindingAdapter.setText(this.mboundView3, content);
    }
    if ((dirtyFlags & 0x20L) != 0L) {
      // Runs only on a full refresh, because mCallback4 never changes after construction.
      this.toolbarInclude.setProgressState(mCallback4);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      // Passes the Resource snapshot read above, which is null when the model or its value is
      // null.
      this.toolbarInclude.setResource(itemModelResourceLiveDataGetValue);
      BindingAdapters.setVisibleGone(this.mboundView1, hasData);
    }
    // Runs the included binding's pending work inside this pass, so both layouts update together.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public final void onPosition(int id) {
    final ActionCallback Listener = this.listener;
        if ((Listener != null ? (1) : (0))!=0) {

            Listener.onAction();
        }
  }
}
