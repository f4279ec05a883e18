/*
 * Binds the car detail screen to a CarDetailViewModel. The license plate from the detail LiveData
 * goes into the title text. The resource LiveData is handed to an included loading_state layout
 * and decides whether the coordinator layout is shown. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs changed. The back click reaches
 * onPosition, which forwards to whatever click handler is set at that moment, and each pass ends
 * by running the included layout's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.car.model.CarDetail;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.parking.CarDetailViewModel;
import presenters.ActionCallback;

public class CarDetailBinding extends CarDetailBindingBase implements PositionAction.PositionCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray idViewMap;
  static {
    // Eleven binding slots; slot 0 includes the loading_state layout, whose binding lands at index
    // 4 and is cast to LoadingStateBinding as stateLayout.
    includedLayouts =
            new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, new String[]{"loading_state"},
            new int[]{4}, new int[]{R.layout.loading_state});
    // Views found by id, each mapped to its slot in the bindings array; for example rv lands in
    // slot 10 and is passed as the first RecyclerView to the super constructor.
    idViewMap = new SparseIntArray();
    idViewMap.put(com.luck.picture.lib.R.id.toolbar, 5);
    idViewMap.put(R.id.constraintLayout5, 6);
    idViewMap.put(R.id.imageView70, 7);
    idViewMap.put(R.id.rv_name, 8);
    idViewMap.put(R.id.rv_value, 9);
    idViewMap.put(R.id.rv, 10);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
   * any binding pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Built with this binding as its PositionCallback and handed to the included layout as its
   * progress-state action on a full rebind.
   */
  @Nullable
  public final ActionCallback backClickHandler;

  public CarDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills an 11-slot array from the bound views, the
    // included layout and idViewMap; the private constructor then casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, idViewMap));
  }

  private CarDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed local fields: slot 0 for detail, slot 1 for resource data
    // and slot 2 for the included stateLayout, matching the cases in onFieldChange.
    super(bindingComponent, root, 3,
          (AppBarLayout) bindings[2],
          (ConstraintLayout) bindings[6],
          (ImageView) bindings[7],
          (LoadingStateBinding) bindings[4],
          (CoordinatorLayout) bindings[1],
          (RecyclerView) bindings[10],
          (RecyclerView) bindings[8],
          (RecyclerView) bindings[9],
          (TextView) bindings[3],
          (Toolbar) bindings[5]
          );
    this.appBar.setTag(null);
    // Links the included binding to this one as its container.
    this.setContainedBinding(this.stateLayout);
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    backClickHandler = new PositionAction(this, 1);
    // Marks a full rebind (0x20) and schedules it, so the first pass sets every view, including
    // the progress-state handler.
    invalidateAll();
  }

  /**
   * The position argument is ignored. mClickHandler is read at click time, so a handler set after
   * binding still works, and a null handler makes the click do nothing.
   */
  @Override
  public final void onPosition(int position) {
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler
    ActionCallback clickHandler = mClickHandler;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

      clickHandler.onAction();
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included layout may have pending changes even when this binding has none, so both are
    // checked.
    if (stateLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the full-rebind bit; the included layout is invalidated too, so it redraws fully
      // in the same pass.
      mDirtyFlags = 32L;
    }
    stateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that fired; each handler sets its dirty bit only when fieldId is 0,
    // a change of the whole value, and returns whether a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDetail((MutableLiveData<CarDetail>) object, fieldId);
      case 1 :
        return onChangeViewModelResourceData((MutableLiveData<Resource>) object, fieldId);
      case 2 :
        return onChangeStateLayout((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDetail(MutableLiveData<CarDetail> ViewModelDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResourceData(MutableLiveData<Resource> ViewModelResourceData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStateLayout(LoadingStateBinding StateLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included layout as well, since LiveData observation in either
    // binding needs a lifecycle owner.
    stateLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 3 stores the click handler directly; because onPosition reads it at click time, bit 0x8
      // drives no view update in executeBindings.
      if (3 == variableId) {
      this.mClickHandler = (ActionCallback) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else if (31 == variableId) {
      // Id 31 goes through setViewModel, so the 0x10 bit and the notification are applied in one
      // place.
      setViewModel((CarDetailViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CarDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in both the 0x31 and 0x32 masks, so a new view model refreshes the title and the
      // resource state together.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so changes arriving during the pass set fresh
    // bits and schedule another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.detail.getValue()
    CarDetail viewModelDetailGetValue = null;
    // viewModel.detail
    LiveData<CarDetail> viewModelDetail = null;
    // viewModel != null ? viewModel.resourceData.getValue().getStatus() == Status.SUCCESS : false
    boolean viewModelResourceDataValueStatusSuccess = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.detail.getValue() != null
    boolean viewModelDetailJavaLangObjectNull = false;
    // viewModel
    CarDetailViewModel viewModel = mViewModel;
    // viewModel != null ? viewModel.detail.getValue().getLicensePlate() : null
    String viewModelDetailValueLicensePlate = null;
    // viewModel.resourceData.getValue() != null
    boolean viewModelResourceDataJavaLangObjectNull = false;
    // viewModel != null ? viewModel.resourceData.getValue() : null
    Resource viewModelResourceDataGetValue1 = null;
    // viewModel.resourceData.getValue().getStatus() == Status.SUCCESS
    boolean viewModelResourceDataValueStatusSuccess1 = false;
    // viewModel.resourceData.getValue().getStatus()
    Status viewModelResourceDataValueStatus1 = null;
    // viewModel.resourceData
    LiveData<? extends Resource> viewModelResourceData = null;

    // 0x33 combines detail, resource data, view model and full rebind. Example: a detail-only
    // change (0x1) passes this test and the 0x31 test but fails 0x32, so only the title is
    // recomputed.
    if ((dirtyFlags & 0x33L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {


          viewModelDetail = viewModel.getDetail();
        }

        // Points observation slot 0 at the current detail LiveData; with a null view model, null
        // is passed, so the previous LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, viewModelDetail);

        if (viewModelDetail != null) {
          viewModelDetailGetValue = viewModelDetail.getValue();
        }

        // A null detail value leaves the plate null, so the title receives null text.
        viewModelDetailJavaLangObjectNull = (viewModelDetailGetValue) != (null);
        if (viewModelDetailJavaLangObjectNull) {




          viewModelDetailValueLicensePlate = viewModelDetailGetValue.getLicensePlate();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {


          // Reads the dataResult field directly rather than through a getter; it fills observation
          // slot 1.
          viewModelResourceData = viewModel.dataResult;
        }

        updateLiveDataRegistration(1, viewModelResourceData);

        if (viewModelResourceData != null) {
          viewModelResourceDataGetValue1 = viewModelResourceData.getValue();
        }

        // The visibility flag stays false when the resource value is null or its status is
        // anything other than SUCCESS.
        viewModelResourceDataJavaLangObjectNull = (viewModelResourceDataGetValue1) != (null);
        if (viewModelResourceDataJavaLangObjectNull) {




          viewModelResourceDataValueStatus1 = viewModelResourceDataGetValue1.getStatus();

          viewModelResourceDataValueStatusSuccess1 = (viewModelResourceDataValueStatus1) == (Status.SUCCESS);
          if (viewModelResourceDataValueStatusSuccess1) {
            viewModelResourceDataValueStatusSuccess = true;
          }
        }
      }
    }
    // The progress-state handler never changes after construction, so it is set only on a full
    // rebind.
    if ((dirtyFlags & 0x20L) != 0) {
      this.stateLayout.setProgressState(backClickHandler);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The resource is passed to the included layout even when it is null, and the coordinator
      // layout's visibility adapter gets true only on SUCCESS.
      this.stateLayout.setResource(viewModelResourceDataGetValue1);
      BindingAdapters.setVisibleGone(this.coordinatorLayout, viewModelResourceDataValueStatusSuccess);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelDetailValueLicensePlate);
    }
    // Runs the included layout's pending bindings now, so it shows the resource set above in this
    // same pass.
    executeBindingsOn(stateLayout);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.resourceData
        flag 2 (0x4L): stateLayout
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
