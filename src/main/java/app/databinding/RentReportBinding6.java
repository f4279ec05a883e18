/*
 * Binds a rent report screen. It shows a year-month title, a scroll view shown only when the view
 * model's resource has data, and four included layouts that receive the report, the resource and a
 * click handler. Setters and LiveData changes set bits in mDirtyFlags under synchronized(this).
 * executeBindings takes and clears those bits and rereads only the LiveData whose bits are set. It
 * then re-registers that LiveData under local ids 2 to 5, pushes the values to its own views and
 * to the included bindings, and finally runs each included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass on to the four included bindings.
 * onFieldChange turns a change from an included binding or a registered LiveData into its dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class RentReportBinding6 extends ListFooterBinding implements app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root (index 0) includes loading_state into slot 7, and
        // contentLayout (index 3) includes three layouts into slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loading_state"},
            new int[] {7},
            new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sIncludes.setIncludes(3, 
            new String[] {"item_month_income", "item_month_income_comparison", "item_park_comparison"},
            new int[] {4, 5, 6},
            new int[] {com.dratavia.dolphin.rg.R.layout.item_month_income,
                com.dratavia.dolphin.rg.R.layout.item_month_income_comparison,
                com.dratavia.dolphin.rg.R.layout.item_park_comparison});
        sViewsWithIds = new SparseIntArray();
        // The one view found by layout id goes to slot 8.
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view122, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @Nullable
    public final app.databinding.RentReportBinding3 loadingState;
    @Nullable
    public final presenters.ActionCallback clickHandler;

    public RentReportBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RentReportBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the local field ids 0 to 6 that onFieldChange handles.
        super(bindingComponent, root, 7
            , (app.databinding.FragmentRentReportBinding) bindings[5]
            , (app.databinding.LoadingStateBinding) bindings[7]
            , (app.databinding.RentReportBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Each included binding is registered as contained in this one. loadingState is registered
        // later, once its field has been read from slot 4.
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.headerBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        // Slot 4 is the first of the three layouts included in contentLayout.
        this.loadingState = (app.databinding.RentReportBinding3) bindings[4];
        setContainedBinding(this.loadingState);
        setContainedBinding(this.footerBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        // Built after setRootTag, with this binding as callback and id 1. The field is final, so
        // it is handed to headerBinding only when the initial-binding bit 0x200 is set.
        this.clickHandler = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the initial-binding bit, this invalidates every included
                // binding, so the next pass redraws the whole screen.
                mDirtyFlags = 0x200L;
        }
        loadingState.invalidateAll();
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then each included binding in turn; the first
        // pending one returns true.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to all four included bindings, so they share this binding's
        // owner.
        loadingState.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 31 go through the public setters, so the flag setting and the change notice
        // live in one place; any other id returns false.
        if (3 == variableId) {
            setPresenter((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setListModel((app.viewmodel5.RentReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable presenters.ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x80 is in none of the executeBindings masks, because the presenter is read only
            // when onPosition runs.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable app.viewmodel5.RentReportViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // Bit 0x100 is in every executeBindings mask, so a new view model rereads the year,
            // month, resource and report.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 6 are the footer, content and header included bindings. Ids 2 to 5
        // are the LiveData registered in executeBindings, mapped to bits 0x4 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((app.databinding.RentReportBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((app.databinding.FragmentRentReportBinding) object, fieldId);
            case 2 :
                return onChangeListModelSelectedYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeListModelSelectedMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeListModelResource((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeListModelRentReport((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.RentReport>) object, fieldId);
            case 6 :
                return onChangeHeaderBinding((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(app.databinding.RentReportBinding FooterBinding, int fieldId) {
        // Only field id 0 counts as a change; any other field id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(app.databinding.FragmentRentReportBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSelectedYear(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelSelectedYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelSelectedMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ListModelSelectedMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelResource(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ListModelResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModelRentReport(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.RentReport> ListModelRentReport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.LoadingStateBinding HeaderBinding, int fieldId) {
        // Header changes map to bit 0x40, which no executeBindings mask checks; the header's own
        // pass still runs at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPosition(int position) {
        // The position is ignored, and with no presenter set the action is dropped.
        if (((presenter) != (null))) {
            presenter.onAction();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> listModelSelectedYear = null;
        app.viewmodel5.RentReportViewModel listModel = this.listModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> listModelSelectedMonth = null;
        java.lang.String concatDate = null;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.RentReport> listModelRentReport = null;
        com.dratavia.dolphin.vo.RentReport rentReport = null;
        java.lang.String selectedMonth = null;
        com.dratavia.dolphin.vo.Resource<java.lang.String> resource = null;
        java.lang.String selectedYear = null;
        boolean selectedYearNotNull = false;
        java.lang.String resourceData = null;
        boolean resourceDataNotNull = false;
        androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> listModelResource = null;

        // Mask 0x33c joins the initial, view-model, report, resource, month and year bits. The
        // included-binding and presenter bits 0x1, 0x2, 0x40 and 0x80 trigger no reads.
        if ((dirtyFlags & 0x33cL) != 0) {


                // Year and month are read together because the title text uses both. Mask 0x30c is
                // the initial, view-model, month and year bits.
                if ((dirtyFlags & 0x30cL) != 0) {
                        if (listModel != null) {
                            // read ListModel.selectedYear
                            listModelSelectedYear = listModel.getSelectedYear();
                            // read ListModel.selectedMonth
                            listModelSelectedMonth = listModel.getSelectedMonth();
                        }
                        // Registering under ids 2 and 3 keeps the observers on the LiveData of the
                        // current view model, so later changes come back through onFieldChange.
                        updateLiveDataRegistration(2, listModelSelectedYear);
                        updateLiveDataRegistration(3, listModelSelectedMonth);


                        if (listModelSelectedYear != null) {
                            // read ListModel.selectedYear.getValue()
                            selectedYear = listModelSelectedYear.getValue();
                        }
                        if (listModelSelectedMonth != null) {
                            // read ListModel.selectedMonth.getValue()
                            selectedMonth = listModelSelectedMonth.getValue();
                        }


                        // read ListModel.selectedYear.getValue() != null
                        selectedYearNotNull = ((dirtyFlags & 0x304L) != 0) && selectedYear != null;
                        // read CommonUtils.concatStrings(CommonUtils.concatChar(ListModel.selectedYear.getValue(), '-'), selectedMonth)
                        concatDate = app.common.util.CommonUtils.concatStrings(app.common.util.CommonUtils.concatChar(selectedYear, '-'), selectedMonth);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        // read ListModel.resource
                        if (listModel != null) {
                            listModelResource = listModel.dataResult;
                        }
                        // Registered under local id 4, which onFieldChange maps to bit 0x10.
                        updateLiveDataRegistration(4, listModelResource);


                        if (listModelResource != null) {
                            // read ListModel.resource.getValue()
                            resource = listModelResource.getValue();
                        }


                        if (resource != null) {
                            // read ListModel.resource.getValue().getData()
                            resourceData = resource.getData();
                        }


                        // read ListModel.resource.getValue().getData() != null
                        resourceDataNotNull = (resourceData) != (null);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (listModel != null) {
                            // read ListModel.rentReport
                            listModelRentReport = listModel.getRentReport();
                        }
                        // Registered under local id 5, which onFieldChange maps to bit 0x20.
                        updateLiveDataRegistration(5, listModelRentReport);


                        if (listModelRentReport != null) {
                            // read ListModel.rentReport.getValue()
                            rentReport = listModelRentReport.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                // The content, loadingState and footer bindings all receive the same report, which
                // is null when the view model or its value is absent.
                this.contentBinding.setReport(rentReport);
                this.loadingState.setRentReport(rentReport);
                this.footerBinding.setRentReport(rentReport);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // This runs only when the initial-binding bit is set, since clickHandler is final.
                this.headerBinding.setProgressState(this.clickHandler);
        }
        if ((dirtyFlags & 0x310L) != 0) {
                this.headerBinding.setResource(resource);
                // Whether the resource data is non-null decides the scroll view through
                // setVisibleGone, and a null resource counts as no data.
                app.binding.BindingAdapters.setVisibleGone(this.scrollView, resourceDataNotNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                app.binding.BindingAdapters.setVisibleGone(this.titleText, selectedYearNotNull);
        }
        // Mask 0x30c also fires on a month-only change, so the title text is rebuilt even when its
        // visibility is not touched.
        if ((dirtyFlags & 0x30cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, concatDate);
        }
        // The included bindings run their own pass last, after this pass has pushed their new
        // values.
        executeBindingsOn(loadingState);
        executeBindingsOn(contentBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): contentBinding
        flag 2 (0x4L): listModel.selectedYear
        flag 3 (0x8L): listModel.selectedMonth
        flag 4 (0x10L): listModel.resource
        flag 5 (0x20L): listModel.rentReport
        flag 6 (0x40L): headerBinding
        flag 7 (0x80L): presenter
        flag 8 (0x100L): listModel
        flag 9 (0x200L): initial binding
    flag mapping end*/
}
