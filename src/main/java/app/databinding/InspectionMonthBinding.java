/*
 * Binds a monthly inspection screen to an InspectionMonthViewModel held in detail and a
 * presenters.ActionCallback held in presenter, and hosts an included loading-state binding used as
 * headerPanel. Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then recomputes only the groups whose bits are set:
 * the formatted month title, five device counts read from the month bean, and the resource value
 * that feeds headerPanel and the coordinator's visibility. The two click listeners built in the
 * constructor are attached only when the full-invalidation bit is set. Invalidation, pending
 * checks, lifecycle owner and execution are passed on to headerPanel alongside this binding's own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dratavia.dolphin.rg.R;

import app.listener.PositionAction;

public class InspectionMonthBinding extends MainTabBinding3  implements app.listener.PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    /**
     * Maps the ids of views that have no binding expression to their slot in the 27-entry bindings
     * array (slots 11 to 26), so mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 2, the frameLayout, contains the loading_state layout; its binding goes into slot
        // 10, which the constructor casts to LoadingStateBinding and passes to the superclass.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(2,
            new String[] {"loading_state"},
            new int[] {10},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id comes from the picture library's R class, while every other id here comes
        // from the app's R.
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.view_month, 13);
        sViewsWithIds.put(R.id.iv_month, 14);
        sViewsWithIds.put(R.id.textView139, 15);
        sViewsWithIds.put(R.id.textView291, 16);
        sViewsWithIds.put(R.id.textView292, 17);
        sViewsWithIds.put(R.id.textView2911, 18);
        sViewsWithIds.put(R.id.textView2912, 19);
        sViewsWithIds.put(R.id.cl_search, 20);
        sViewsWithIds.put(R.id.view126, 21);
        sViewsWithIds.put(R.id.imageView3, 22);
        sViewsWithIds.put(R.id.textView223, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.swipe_refresh, 25);
        sViewsWithIds.put(R.id.rv, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Slot 2, the container that holds the included loading_state layout.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;@Nullable
    public final presenters.ActionCallback backClickListener;


    /**
     * Sets the view model's loading LiveData to TRUE; position and clickView are ignored, and
     * nothing happens while detail is null.
     */
    @Override
    public final void onItemClick(final int position, final android.view.View clickView) {
        // item event
        final app.inspection.viewmodel.InspectionMonthViewModel presenterHandler = this.detail;
        if ((presenterHandler) != (null)) {
            presenterHandler.getLoadingLiveData().setValue(java.lang.Boolean.TRUE);
        }
    }

    @Override
    public final void onPosition(int position) {
        // The presenter is read at click time, so one set after binding is still used; with no
        // presenter the call is dropped.
        final presenters.ActionCallback presenter = this.presenter;

        if ((presenter) != (null)) {
            presenter.onAction();
        }

    }
    /**
     * Bits: 0x1 selectedMonth, 0x2 month bean, 0x4 resource, 0x8 loading-state include, 0x10
     * presenter, 0x20 detail, 0x40 full invalidation. The initial -1 is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public InspectionMonthBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 27-slot array from tagged views, the include
        // table and the id table, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InspectionMonthBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that parameter position, so a
        // slot that holds a different view type fails here with a ClassCastException.
        super(bindingComponent, root, 4, (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (LoadingStateBinding) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[13]
            );
        // Registers headerPanel as a child binding of this one.
        setContainedBinding(this.headerPanel);
        // mapBindings located the bound views by their tags; clearing them leaves those views with
        // no tag afterwards.
        this.coordinator.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        clickListener = new app.listener.PositionClickListener(this, 1);
        // Both listeners get this binding as their callback, with ids 1 and 2 respectively.
        backClickListener = new PositionAction(this, 2);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 appears in every mask executeBindings tests, so
                // this one bit forces every group to recompute.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too, so it also rebinds on the next pass.
        headerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerPanel counts as pending for this binding.
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 3 and 31 select presenter and detail; any other id returns false, which tells
            // the caller the variable was not taken.
            if (3 == variableId) {
                setPresenter((presenters.ActionCallback) variable);
            }
            else if (31 == variableId) {
                setDetail((app.inspection.viewmodel.InspectionMonthViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x10; the presenter is used only when onPosition
            // reads it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable app.inspection.viewmodel.InspectionMonthViewModel detail) {
        this.detail = detail;
        synchronized(this) {
            // 0x20 is part of masks 0x61, 0x62 and 0x64, so replacing detail re-reads all three
            // LiveData values and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Ensures the include's LiveData observers follow the same lifecycle owner as this
        // binding's.
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // selectedMonth, 1 month bean, 2 resource. Slot 3 is the loading-state include. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailSelectedMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailMonthBeanLiveData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean>) object, fieldId);
            case 2 :
                return onChangeDetailResourceLiveData((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    // a field id of 0 stands for a change of the whole object
    private boolean onChangeDetailSelectedMonth(androidx.lifecycle.MutableLiveData<java.lang.String> DetailSelectedMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailMonthBeanLiveData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean> DetailMonthBeanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailResourceLiveData(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> DetailResourceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailMonthBeanLiveDataGetFinishDeviceNum = null;
        java.lang.String detailMonthBeanLiveDataGetStartDeviceNum = null;
        java.lang.String detailMonthBeanLiveDataGetMoDeviceNum = null;
        app.inspection.viewmodel.InspectionMonthViewModel detail = this.detail;
        java.lang.String detailMonthBeanLiveDataGetDeviceNum = null;
        java.lang.String detailLoadString = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean> detailMonthBeanLiveData = null;
        java.lang.String detailSelectedMonthGetValue = null;
        java.lang.String detailMonthBeanLiveDataGetNotStartDeviceNum = null;
        java.lang.String stringFormatCountTextResourcesGetStringComDrataviaDolphinRgRStringInspectionMonthDetailSelectedMonthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> detailSelectedMonth = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> detailResourceLiveData = null;
        boolean detailResourceLiveDataGetValueJavaLangStringIsNotNull0 = false;
        com.dratavia.dolphin.vo.Resource<java.lang.String> detailResourceLiveDataGetValue = null;
        com.dratavia.dolphin.ui.inspectionmanage.model.InspectionMonthBean detailMonthBeanLiveDataGetValue = null;

        // 0x67 is the union of the three group masks; when none of those bits is set, no LiveData
        // is read.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (detail != null) {
                    // read detail.selectedMonth
                    detailSelectedMonth = detail.getSelectedMonth();
                }
                // Re-registers slot 0 on each run so observation follows the current LiveData;
                // when detail is null, null is registered.
                updateLiveDataRegistration(0, detailSelectedMonth);


                // With a null LiveData or value the argument stays null, but String.format still
                // runs with it.
                if (detailSelectedMonth != null) {
                    // read detail.selectedMonth.getValue()
                    detailSelectedMonthGetValue = detailSelectedMonth.getValue();
                }


                // read String.format(countText.resources.getString(R.string.inspection_month), detail.selectedMonth.getValue())
                stringFormatCountTextResourcesGetStringComDrataviaDolphinRgRStringInspectionMonthDetailSelectedMonthGetValue = java.lang.String.format(countText.getResources().getString(R.string.inspection_month), detailSelectedMonthGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (detail != null) {
                    // read detail.monthBeanLiveData
                    detailMonthBeanLiveData = detail.getMonthBeanLiveData();
                }
                // Slot 1 is tied to the month bean LiveData in the same way.
                updateLiveDataRegistration(1, detailMonthBeanLiveData);


                if (detailMonthBeanLiveData != null) {
                    // read detail.monthBeanLiveData.getValue()
                    detailMonthBeanLiveDataGetValue = detailMonthBeanLiveData.getValue();
                }

                // With no bean, all five strings stay null and the five TextViews are later set to
                // null text.
                if ((detailMonthBeanLiveDataGetValue) != (null)) {
                    // read detail.monthBeanLiveData.getValue().getFinishDeviceNum()
                    detailMonthBeanLiveDataGetFinishDeviceNum = detailMonthBeanLiveDataGetValue.getFinishDeviceNum();
                    // read detail.monthBeanLiveData.getValue().getStartDeviceNum()
                    detailMonthBeanLiveDataGetStartDeviceNum = detailMonthBeanLiveDataGetValue.getStartDeviceNum();
                    // read detail.monthBeanLiveData.getValue().getMoDeviceNum()
                    detailMonthBeanLiveDataGetMoDeviceNum = detailMonthBeanLiveDataGetValue.getMoDeviceNum();
                    // read detail.monthBeanLiveData.getValue().getDeviceNum()
                    detailMonthBeanLiveDataGetDeviceNum = detailMonthBeanLiveDataGetValue.getDeviceNum();
                    // read detail.monthBeanLiveData.getValue().getNotStartDeviceNum()
                    detailMonthBeanLiveDataGetNotStartDeviceNum = detailMonthBeanLiveDataGetValue.getNotStartDeviceNum();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (detail != null) {
                    // read detail.resourceLiveData
                    detailResourceLiveData = detail.dataResult;
                }
                // Slot 2 tracks detail.dataResult, the resource LiveData.
                updateLiveDataRegistration(2, detailResourceLiveData);


                if (detailResourceLiveData != null) {
                    // read detail.resourceLiveData.getValue()
                    detailResourceLiveDataGetValue = detailResourceLiveData.getValue();
                }

                // Example: a Resource whose getData returns a non-null string yields true; a null
                // Resource or null data yields false.
                if ((detailResourceLiveDataGetValue) != (null)) {
                    // read detail.resourceLiveData.getValue().getData()
                    detailLoadString = detailResourceLiveDataGetValue.getData();
                }

                // read detail.resourceLiveData.getValue().getData() != null
                detailResourceLiveDataGetValueJavaLangStringIsNotNull0 = (detailLoadString) != (null);
            }
        }
        // Only full invalidation sets 0x40, so the listeners are attached on that pass and not on
        // ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerPanel.setProgressState(backClickListener);
            this.descText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.headerPanel.setResource(detailResourceLiveDataGetValue);
            // The coordinator is passed true only when the resource's data string is non-null.
            app.binding.BindingAdapters.setVisibleGone(this.coordinator, detailResourceLiveDataGetValueJavaLangStringIsNotNull0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatCountTextResourcesGetStringComDrataviaDolphinRgRStringInspectionMonthDetailSelectedMonthGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Start, finish, not-started, Mo and total device counts go to priceText, dateText,
            // statusText, nameText and actionText respectively.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, detailMonthBeanLiveDataGetStartDeviceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, detailMonthBeanLiveDataGetFinishDeviceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailMonthBeanLiveDataGetNotStartDeviceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailMonthBeanLiveDataGetMoDeviceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, detailMonthBeanLiveDataGetDeviceNum);
        }
        // Runs the include's pending bindings after this binding's own, so the setResource and
        // setProgressState values reach it in the same pass.
        executeBindingsOn(headerPanel);
    }

}
