/*
 * Binds a service-detail screen to a ServiceDetailViewModel and an ActionCallback through the
 * androidx data binding runtime. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads the view model's
 * dataResult, detail and loading LiveData, and pushes the values into the tag group, icon, title
 * and the included loading-state layout. Clicks and callbacks come back through onItemClick and
 * onPosition, keyed by the numbers given to the listener objects, and read the current view model
 * or state when the event fires. The included headerInfo binding is invalidated, checked for
 * pending work and executed together with this one.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.ServiceDetail;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import presenters.ActionCallback;
import app.viewmodel6.ServiceDetailRefresh;
import app.viewmodel6.ServiceDetailViewModel;
import app.util.CoroutineUtils;

import java.util.Objects;

public class ActivityServiceDetailBinding extends TabGroupBinding implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    /**
     * Describes one included layout: slot 0, the root, contains loading_state, whose binding lands
     * at index 5 of the bindings array and becomes headerInfo. Sized 13, the same count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indexes 6 to 12 for views reached by id only; indexes 0 to 5
     * come from tagged views and the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per input: 0x1 dataResult, 0x2 detail, 0x4 loading, 0x8 headerInfo, 0x10 state, 0x20
     * tabInfo, 0x40 full invalidation. Starts with every bit set, but the constructor's
     * invalidateAll replaces it with 0x40. Always read and written under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Sends clicks to onItemClick with index 1, which starts a refresh; attached to iconImage.
     */
    @Nullable
    public final View.OnClickListener refreshClickListener;
    /**
     * Sends callbacks to onPosition through id 3; handed to headerInfo as its progress state.
     */
    @Nullable
    public final ActionCallback actionCallback;
    /**
     * Sends clicks to onItemClick with index 2; attached to divider.
     */
    @Nullable
    public final View.OnClickListener retryClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"loading_state"}, new int[] {5}, new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.view108, 9);
        sViewsWithIds.put(R.id.tab, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.textView301, 12);
    }

    public ActivityServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array from the tags, the include
        // description and the id map; the private constructor then picks views out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityServiceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the count of local observable ids: 0 to 2 for the three LiveData values and 3
        // for headerInfo, matching onFieldChange.
        super(bindingComponent, root, 4,
                (AppBarLayout) bindings[8],
                (Group) bindings[4],
                (ImageView) bindings[1],
                (LoadingStateBinding) bindings[5],
                (CoordinatorLayout) bindings[7],
                (TabLayout) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[12],
                (Toolbar) bindings[6],
                (View) bindings[9],
                (View) bindings[3],
                (ViewPager2) bindings[11]);
        // Clears the tags that mapBindings used to find these views; setRootTag below tags the
        // root with this binding.
        this.tagGroup.setTag(null);
        this.iconImage.setTag(null);
        // Marks headerInfo as contained in this binding, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.headerInfo);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        super.setRootTag(root);
        // The ids given to these three objects are the cases handled downstream: 1 refresh and 2
        // retry in onItemClick, 3 in onPosition.
        this.refreshClickListener = new PositionClickListener(this, 1);
        this.actionCallback = new PositionAction(this, 3);
        this.retryClickListener = new PositionClickListener(this, 2);
        // Leaves only bit 0x40, which every mask in executeBindings includes, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View argView) {
        // Dispatches on the id of the listener that fired; ids other than 1 and 2 are ignored, and
        // nothing happens while no view model is set.
        switch(index) {
            case 1: {
                // localize variables for thread safety
                ServiceDetailViewModel tabInfoVm = mTabInfo;

                boolean tabInfoVmBoolean = false;

                tabInfoVmBoolean = (tabInfoVm) != (null);
                if (tabInfoVmBoolean) {
                    Objects.requireNonNull(tabInfoVm);
                    // Runs ServiceDetailRefresh as a coroutine launched through CoroutineUtils in
                    // the view model's viewModelScope, with createFallbackHandler combined with
                    // the view model's scope field as the context.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(tabInfoVm), (tabInfoVm.createFallbackHandler()).plus(tabInfoVm.scope), null, (scope, continuation) -> new ServiceDetailRefresh(tabInfoVm).run(continuation), 2, null);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ServiceDetailViewModel tabInfoVm = mTabInfo;

                boolean tabInfoVmBoolean = false;

                tabInfoVmBoolean = (tabInfoVm) != (null);
                if (tabInfoVmBoolean) {
                    // Retry does not call the view model directly; it writes true into the
                    // collecting LiveData.
                    tabInfoVm.getCollecting().setValue(true);
                }
                break;
            }
        }
    }

    @Override
    public final void onPosition(int position) {
        // localize variables for thread safety
        ActionCallback state = this.mState;
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.onAction();
        }
    }

    @Override
    public void setState(@Nullable ActionCallback State) {
        this.mState = State;
        synchronized(this) {
            // No branch of executeBindings tests 0x10; the state reaches the screen only through
            // actionCallback, which reads mState when it fires.
            mDirtyFlags |= 0x10L;
        }
        // 3 is the same variable id that setVariable maps to setState.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabInfoStatus = 0;
        Resource<String> tabInfoDataResultValue = null;
        String tabInfoDataResultValueData = null;
        boolean tabInfoDataResultDataJavaLangStringNull = false;
        boolean booleanTrueIsLoading = false;
        Boolean isLoading = null;
        LiveData<Resource<String>> tabInfoDataResult = null;
        LiveData<Boolean> tabInfoLoading = null;
        ServiceDetailViewModel tabInfo = this.mTabInfo;
        String tabInfoDetailValueTitle = null;
        LiveData<ServiceDetail> tabInfoDetail = null;
        ServiceDetail tabInfoDetailValue = null;

        // 0x67 is the union of the three masks below, so all LiveData reads are skipped when only
        // state or headerInfo changed.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 means dataResult changed, the view model changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (tabInfo != null) {
                        // read tabInfo.dataResult
                        tabInfoDataResult = tabInfo.dataResult;
                    }
                // Runs even with a null LiveData so that a view model swap drops the observer on
                // the old one; local id 0 routes later updates to onChangeTabInfoDataResult.
                updateLiveDataRegistration(0, tabInfoDataResult);


                if (tabInfoDataResult != null) {
                    // read tabInfo.dataResult.getValue()
                    tabInfoDataResultValue = tabInfoDataResult.getValue();
                }


                    // A null at any step, whether view model, LiveData, Resource or data, leaves
                    // the data check false.
                    if (tabInfoDataResultValue != null) {
                        // read tabInfo.dataResult.getValue().getData()
                        tabInfoDataResultValueData = tabInfoDataResultValue.getData();
                    }


                // read tabInfo.dataResult.getValue().getData() != null
                tabInfoDataResultDataJavaLangStringNull = (tabInfoDataResultValueData) != (null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (tabInfo != null) {
                        // read tabInfo.detail
                        tabInfoDetail = tabInfo.getDetail();
                    }
                updateLiveDataRegistration(1, tabInfoDetail);


                if (tabInfoDetail != null) {
                    // read tabInfo.detail.getValue()
                    tabInfoDetailValue = tabInfoDetail.getValue();
                }


                    // With no detail value the status stays 0 and the title null, which clears
                    // titleText.
                    if (tabInfoDetailValue != null) {
                        // read tabInfo.detail.getValue().getStatus()
                        tabInfoStatus = tabInfoDetailValue.getStatus();
                        // read tabInfo.detail.getValue().getTitle()
                        tabInfoDetailValueTitle = tabInfoDetailValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (tabInfo != null) {
                        // read tabInfo.loading
                        tabInfoLoading = tabInfo.getLoading();
                    }
                updateLiveDataRegistration(2, tabInfoLoading);


                if (tabInfoLoading != null) {
                    // read tabInfo.loading.getValue()
                    isLoading = tabInfoLoading.getValue();
                }

                // A null or unset loading value unboxes to false.
                booleanTrueIsLoading = ViewDataBinding.safeUnbox(isLoading);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // For example, a Resource whose data is "x" passes true to setVisibleGone, while a
            // null Resource or one with null data passes false.
            BindingAdapters.setVisibleGone(this.tagGroup, tabInfoDataResultDataJavaLangStringNull);
            // headerInfo receives the whole Resource, null included.
            this.headerInfo.setResource(tabInfoDataResultValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapters.setStatusImage(this.iconImage, tabInfoStatus);
            TextViewBindingAdapter.setText(this.titleText, tabInfoDetailValueTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setOnClick attaches the refresh listener and sets clickability from the loading
            // flag, so the icon accepts taps only while loading is true.
            ViewBindingAdapter.setOnClick(this.iconImage, refreshClickListener, booleanTrueIsLoading);
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.headerInfo.setProgressState(actionCallback);
            this.divider.setOnClickListener(retryClickListener);
        }
        // Runs the included layout's pending bindings in this same pass, after its resource and
        // progress state have been set above.
        executeBindingsOn(headerInfo);
    }

    @Override
    public void setTabInfo(@Nullable ServiceDetailViewModel TabInfo) {
        this.mTabInfo = TabInfo;
        synchronized(this) {
            // Bit 0x20 sits in all three masks, so a new view model re-reads and re-registers all
            // three LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts too, so callers waiting for a settled layout also wait for
        // headerInfo.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x40 alone selects every branch.
                mDirtyFlags = 0x40L;
        }
        // Invalidates headerInfo too, so executeBindingsOn rebinds all of its views.
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls, 0 dataResult, 1 detail, 2
        // loading, with 3 for headerInfo; a true return asks for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabInfoDataResult((MutableLiveData<Resource<String>>) object, fieldId);
            case 1 :
                return onChangeTabInfoDetail((MutableLiveData<ServiceDetail>) object, fieldId);
            case 2 :
                return onChangeTabInfoLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeHeaderInfo((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabInfoDataResult(MutableLiveData<Resource<String>> TabInfoDataResult, int fieldId) {
        // A LiveData update arrives with fieldId 0; any other field id is ignored. The handlers
        // below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabInfoDetail(MutableLiveData<ServiceDetail> TabInfoDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfo(LoadingStateBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabInfoLoading(MutableLiveData<Boolean> TabInfoLoading, int fieldId) {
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
        // Forwarded so the included binding observes its LiveData against the same lifecycle.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setState((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setTabInfo((ServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
