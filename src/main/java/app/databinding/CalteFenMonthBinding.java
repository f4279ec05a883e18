/*
 * Fills a month summary screen from a CalteFenMonthViewModel: a formatted month title, six status
 * counts, and a page resource that drives an included loading-state binding and the coordinator's
 * visibility. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and reruns only the groups whose mask overlaps them.
 * Bit 0x20, a new view model, and bit 0x40, full invalidation, are part of every group's mask. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one,
 * and its progress callback goes through a PositionAction to the current pageState.
 */
package app.databinding;

import app.listener.PositionAction;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.caltefen.model.CalteFenMonthData;
import com.dratavia.dolphin.vo.Resource;

import ai.alarm.viewmodel.CalteFenMonthViewModel;
import app.binding.BindingAdapters;

import presenters.ActionCallback;

/**
 * Binds CalteFenMonthViewModel (pageTitle) and an ActionCallback (pageState) to the month summary
 * views. The included loading_state layout is held as customToolBar. Implementing PositionCallback
 * routes that layout's progress callback back to onPosition.
 */
public class CalteFenMonthBinding extends TabbedPagerBinding implements PositionAction.PositionCallback {
  /**
   * The 23 slots match the size passed to mapBindings. Slot 1, the state container, holds the
   * loading_state layout, whose binding is placed at index 10.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

  /**
   * Views with ids but no expressions are placed at indices 11 to 22 so mapBindings can return
   * them; the super constructor call below reads them by those indices.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(1, new String[]{"loading_state"}, new int[]{10}, new int[]{R.layout.loading_state});
    sViewsWithIds = new SparseIntArray();
    // This toolbar id is taken from the picture library's R class, not from the app's R.
    sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 11);
    sViewsWithIds.put(R.id.appBarLayout, 12);
    sViewsWithIds.put(R.id.view_month, 13);
    sViewsWithIds.put(R.id.iv_month, 14);
    sViewsWithIds.put(R.id.textView139, 15);
    sViewsWithIds.put(R.id.textView291, 16);
    sViewsWithIds.put(R.id.textView292, 17);
    sViewsWithIds.put(R.id.textView2911, 18);
    sViewsWithIds.put(R.id.textView2912, 19);
    sViewsWithIds.put(R.id.textView2999, 20);
    sViewsWithIds.put(R.id.tab, 21);
    sViewsWithIds.put(R.id.viewPager, 22);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout stateContainer;

  @NonNull
  public final TextView waitDealText;

  @NonNull
  public final TextView dealingText;

  @NonNull
  public final TextView dealedText;

  @NonNull
  public final TextView errorText;

  /**
   * Created once in the constructor and passed to the included binding only in passes where bit
   * 0x40 is set.
   */
  @Nullable
  public final ActionCallback pageStateCallback;

  public CalteFenMonthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private CalteFenMonthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 4 reserves observer slots 0 to 3 for the three LiveData values and
    // the included binding, the same slots onFieldChange switches on. The casts depend on the
    // index layout from mapBindings, so changing the layout's views means changing these indices.
    super(bindingComponent, root, 4, (AppBarLayout) bindings[12], (ImageView) bindings[14],
        (LoadingStateBinding) bindings[10], (CoordinatorLayout) bindings[2], (TabLayout) bindings[21],
        (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[16],
        (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[20],
        (Toolbar) bindings[11], (TextView) bindings[4], (View) bindings[13], (ViewPager2) bindings[22]);
    // Registers the included binding as a child of this one, so the two are handled as one
    // binding.
    setContainedBinding(this.toolbarBinding);
    // The lookup tags that mapBindings used to find these views are cleared once the views are
    // stored.
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.stateContainer = (FrameLayout) bindings[1];
    this.stateContainer.setTag(null);
    this.waitDealText = (TextView) bindings[6];
    this.waitDealText.setTag(null);
    this.dealingText = (TextView) bindings[7];
    this.dealingText.setTag(null);
    this.dealedText = (TextView) bindings[8];
    this.dealedText.setTag(null);
    this.errorText = (TextView) bindings[9];
    this.errorText.setTag(null);
    this.titleText.setTag(null);
    this.waitReceiveText.setTag(null);
    this.textView28.setTag(null);
    setRootTag(root);
    // Source id 1 is handed to onPosition, which ignores it.
    pageStateCallback = new PositionAction(this, 1);
    invalidateAll();
  }

  /**
   * Setting only bit 0x40 still refreshes every group, because 0x40 is part of the 0x67, 0x61,
   * 0x62 and 0x64 masks.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x40L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work when either this binding's flags or the included binding still need a
   * pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers start and stop with this
    // screen.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot an object was registered under: slots 0 to 2 are filled by
   * updateLiveDataRegistration in executeBindings, and the cast must match the type registered in
   * that slot.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePageTitleChooseMonth((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangePageTitleMonthData((MutableLiveData<CalteFenMonthData>) object, fieldId);
        case 2 :
            return onChangePageTitlePageResource((MutableLiveData<Resource<String>>) object, fieldId);
        case 3 :
            return onChangeCustomToolBar((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change. Bit 0x1 recomputes the title text, and returning true tells
   * the caller to request a rebind.
   */
  private boolean onChangePageTitleChooseMonth(MutableLiveData<String> PageTitleChooseMonth, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 makes the next pass refresh all six count texts.
   */
  private boolean onChangePageTitleMonthData(MutableLiveData<CalteFenMonthData> PageTitleMonthData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 makes the next pass re-push the resource to the included binding and update the
   * coordinator's visibility.
   */
  private boolean onChangePageTitlePageResource(MutableLiveData<Resource<String>> PageTitlePageResource, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * None of the group masks in executeBindings contains bit 0x8, so this change only leads to a
   * pass that re-executes the included binding.
   */
  private boolean onChangeCustomToolBar(LoadingStateBinding CustomToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Id 3 sets pageState and id 31 sets pageTitle. Any other id returns false, and a value of the
   * wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    if (3 == variableId) {
      setPageState((ActionCallback) variable);
      variableSet = true;
    }
    else if (31 == variableId) {
      setPageTitle((CalteFenMonthViewModel) variable);
      variableSet = true;
    }
    else {
      variableSet = false;
    }
          return variableSet;
  }

  /**
   * No group mask contains bit 0x10. Instead, onPosition reads this.pageState when the callback
   * fires, so a new pageState takes effect without any views being rebound.
   */
  @Override
  public void setPageState(@Nullable ActionCallback PageState) {
    this.pageState = PageState;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  /**
   * Bit 0x20 is in every group mask, so the next pass re-reads all three LiveData values from the
   * new model and moves slots 0 to 2 over to them.
   */
  @Override
  public void setPageTitle(@Nullable CalteFenMonthViewModel PageTitle) {
    this.pageTitle = PageTitle;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  /**
   * The flags are taken and cleared under the lock, so bits set during the pass are kept for the
   * next pass. The locals start at null, 0 or false so that groups which are skipped leave them
   * unused.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String chooseMonthData = null;
    LiveData<String> PageTitleChooseMonth = null;
    int monthDataWaitDealNum = 0;
    String monthDataWaitDealNumJavaLangStringNumber = null;
    LiveData<Resource<String>> PageTitlePageResource = null;
    CalteFenMonthViewModel pageTitle = this.pageTitle;
    CalteFenMonthData monthDataValue = null;
    int monthDataErrorNum = 0;
    String monthDataErrorNumJavaLangStringNumber = null;
    String monthDataWaitReceiveNumJavaLangStringNumber = null;
    LiveData<CalteFenMonthData> PageTitleMonthData = null;
    int monthDataDealingNum = 0;
    String monthDataDealingNumJavaLangStringNumber = null;
    int monthDataTotal = 0;
    String pageTitleMonthDataTotalMonthDataTotalJavaLangStringNumber100000100000JavaLangStringNumber = null;
    boolean pageTitlePageResourceDataNull = false;
    int monthDataDealedNum = 0;
    String pageTitleChooseMonthJavaLangStringInspectionMonth = null;
    Resource<String> pageTitlePageResourceValue = null;
    Resource<String> pageTitlePageResource = null;
    String pageResourceData = null;
    int monthDataWaitReceiveNum = 0;
    String monthDataDealedNumJavaLangStringNumber = null;

    // The outer guard 0x67 covers bits 0, 1, 2, 5 and 6, which are all the bits any computed group
    // depends on.
    if ((dirtyFlags & 0x67L) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (pageTitle != null) {
                    PageTitleChooseMonth = pageTitle.getChooseMonth();
                }
                // A null model registers null, which drops the observer left on a previous model's
                // chooseMonth.
                updateLiveDataRegistration(0, PageTitleChooseMonth);


                if (PageTitleChooseMonth != null) {
                    chooseMonthData = PageTitleChooseMonth.getValue();
                }


                // chooseMonthData can be null when the model, the LiveData or its value is
                // missing, and it is still passed to String.format.
                pageTitleChooseMonthJavaLangStringInspectionMonth = String.format(titleText.getResources().getString( R.string.inspection_month), chooseMonthData);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (pageTitle != null) {
                    PageTitleMonthData = pageTitle.getMonthData();
                }
                updateLiveDataRegistration(1, PageTitleMonthData);


                if (PageTitleMonthData != null) {
                    monthDataValue = PageTitleMonthData.getValue();
                }


                // With no monthData value every count stays 0, so each text shows "0" instead of
                // keeping its old number.
                if (monthDataValue != null) {
                    monthDataWaitDealNum = monthDataValue.getWaitDealNum();
                    monthDataDealedNum = monthDataValue.getDealedNum();
                    monthDataDealingNum = monthDataValue.getDealingNum();
                    monthDataTotal = monthDataValue.getTotal();
                    monthDataErrorNum = monthDataValue.getErrorNum();
                    monthDataWaitReceiveNum = monthDataValue.getWaitReceiveNum();
                }


                monthDataWaitDealNumJavaLangStringNumber = (monthDataWaitDealNum) + ("");
                monthDataDealedNumJavaLangStringNumber = (monthDataDealedNum) + ("");
                monthDataDealingNumJavaLangStringNumber = (monthDataDealingNum) + ("");


                // totals above 100000 are shown capped
                if (monthDataTotal > 100000) {
                    // For example, a total of 100001 shows "100000+", while exactly 100000 shows
                    // "100000".
                    pageTitleMonthDataTotalMonthDataTotalJavaLangStringNumber100000100000JavaLangStringNumber = "100000+";
                } else {
                    pageTitleMonthDataTotalMonthDataTotalJavaLangStringNumber100000100000JavaLangStringNumber = (monthDataTotal) + ("");
                }
                monthDataErrorNumJavaLangStringNumber = (monthDataErrorNum) + ("");
                monthDataWaitReceiveNumJavaLangStringNumber = (monthDataWaitReceiveNum) + ("");
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (pageTitle != null) {
                    // dataResult is read as a field, not through a getter.
                    PageTitlePageResource = pageTitle.dataResult;
                }
                updateLiveDataRegistration(2, PageTitlePageResource);


                if (PageTitlePageResource != null) {
                    pageTitlePageResourceValue = PageTitlePageResource.getValue();
                    pageTitlePageResource = pageTitlePageResourceValue;
                }


                if (pageTitlePageResource != null) {
                    pageResourceData = pageTitlePageResource.getData();
                }
                // The flag is true only when the resource and its data are both non-null; any null
                // along the chain makes it false.
                pageTitlePageResourceDataNull = (pageResourceData) != (null);
        }
    }
    // Bit 0x40 is set only by invalidateAll, so the callback is passed to the included binding
    // only on full invalidation.
    if ((dirtyFlags & 0x40L) != 0) {

            this.toolbarBinding.setProgressState(pageStateCallback);
    }
    if ((dirtyFlags & 0x64L) != 0) {

            // A null resource is passed as is whenever the model, LiveData or value is missing.
            this.toolbarBinding.setResource(pageTitlePageResource);
            BindingAdapters.setVisibleGone(this.coordinatorLayout, pageTitlePageResourceDataNull);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        TextViewBindingAdapter.setText(this.waitDealText, monthDataWaitDealNumJavaLangStringNumber);
        TextViewBindingAdapter.setText(this.dealingText, monthDataDealingNumJavaLangStringNumber);
        TextViewBindingAdapter.setText(this.dealedText, monthDataDealedNumJavaLangStringNumber);
        TextViewBindingAdapter.setText(this.errorText, monthDataErrorNumJavaLangStringNumber);
        TextViewBindingAdapter.setText(this.waitReceiveText, monthDataWaitReceiveNumJavaLangStringNumber);
        TextViewBindingAdapter.setText(this.textView28, pageTitleMonthDataTotalMonthDataTotalJavaLangStringNumber100000100000JavaLangStringNumber);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, pageTitleChooseMonthJavaLangStringInspectionMonth);
    }
    // Runs the included binding's own pending work in every pass, after its variables were set
    // above.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  /**
   * Called through the PositionAction made in the constructor. With no pageState set, the callback
   * does nothing.
   */
  @Override
  public final void onPosition(int sourceId) {
    // localize variables for thread safety
    boolean pageStateJavaLangObjectNull = false;
    ActionCallback pageState = this.pageState;


    pageStateJavaLangObjectNull = (pageState) != (null);
    if (pageStateJavaLangObjectNull) {


        pageState.onAction();
    }
  }
  /* flag mapping
      flag 0 (0x1L): pageTitle.chooseMonth
      flag 1 (0x2L): pageTitle.monthData
      flag 2 (0x4L): pageTitle.pageResource
      flag 3 (0x8L): customToolBar
      flag 4 (0x10L): pageState
      flag 5 (0x20L): pageTitle
      flag 6 (0x40L): null
    flag mapping end*/
  public long mDirtyFlags = 0xffffffffffffffffL;

}
