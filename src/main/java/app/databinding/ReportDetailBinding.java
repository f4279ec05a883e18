/*
 * Binds a report detail screen to a ReportViewModel. It shows a title built from year and month
 * LiveData and a scroll area shown when a result Resource has data, and it feeds a loading header
 * and three included item bindings from a report LiveData. Changes to the four LiveData and the
 * four included bindings arrive through onFieldChange and set bits 0x1 to 0x80 in mDirtyFlags;
 * setPresenter and setDetailModel set 0x100 and 0x200, and invalidateAll sets 0x400.
 * executeBindings clears the bits under a lock, recomputes only the groups whose masks match,
 * pushes values into the included bindings and then runs their pending bindings. Header clicks
 * return through mCallback193 and onPosition to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.common.util.CommonUtils;
import app.listener.PositionAction;
import app.viewmodel5.ReportViewModel;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AttractReport;
import com.dratavia.dolphin.vo.MonthRentRate;
import com.dratavia.dolphin.vo.Resource;

public class ReportDetailBinding extends DetailHeaderBinding2 implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final ActionCallback mCallback193;

    public ReportDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 root, 1 title text, 2 scroll view, 3 content layout, 4
        // to 6 the three items included inside it, 7 the loading header, and 8 the view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, ids 0 to 7 in onFieldChange: four LiveData
        // and four included bindings.
        super(bindingComponent, root, 8
                , (LoadingStateBinding) bindings[7]
                , (RentRateBinding) bindings[4]
                , (AttractReportBinding) bindings[6]
                , (TextView) bindings[1]
                , (FragmentAttractReportBinding) bindings[5]
                , (View) bindings[8]
        );
        // Each included binding is linked with setContainedBinding so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.actionBinding);
        this.titleText.setTag(null);
        setContainedBinding(this.bottomBinding);
        setRootTag(root);
        // listeners
        mCallback193 = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetailModelYearLiveData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeBottomBinding((FragmentAttractReportBinding) object, fieldId);
            case 2:
                return onChangeDetailModelMonthLiveData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeDetailModelResultLiveData((MutableLiveData<Resource<String>>) object, fieldId);
            case 4:
                return onChangeActionBinding((AttractReportBinding) object, fieldId);
            case 5:
                return onChangeFooterBinding((RentRateBinding) object, fieldId);
            case 6:
                return onChangeHeaderBinding((LoadingStateBinding) object, fieldId);
            case 7:
                return onChangeDetailModelReportLiveData((MutableLiveData<AttractReport>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailModelYearLiveData(MutableLiveData<String> DetailModelYearLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; other field ids
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBinding(FragmentAttractReportBinding BottomBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelMonthLiveData(MutableLiveData<String> DetailModelMonthLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelResultLiveData(MutableLiveData<Resource<String>> DetailModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionBinding(AttractReportBinding ActionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(RentRateBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(LoadingStateBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailModelReportLiveData(MutableLiveData<AttractReport> DetailModelReportLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during this pass set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> detailModelYearLiveData = null;
        String detailModelMonthLiveDataGetValue = null;
        String detailModelYearLiveDataGetValue = null;
        String detailModelYearLiveDataGetValueConcatDetailModelMonthLiveDataGetValue = null;
        ReportViewModel detailModel = this.detailModel;
        boolean titleTextVisibleGone = false;
        LiveData<String> detailModelMonthLiveData = null;
        LiveData<AttractReport> detailModelReportLiveData = null;
        LiveData<Resource<String>> detailModelResultLiveData = null;
        boolean scrollViewVisibleGone = false;
        Resource<String> detailModelResultLiveDataGetValue = null;
        AttractReport detailModelReportLiveDataGetValue = null;
        MonthRentRate footerBindingRentRate = null;
        String detailModelResultLiveDataGetValueData = null;

        // 0x68d covers full rebind 0x400, new model 0x200, report 0x80, result 0x8, month 0x4 and
        // year 0x1; presenter 0x100 and the included-binding bits 0x2, 0x10, 0x20, 0x40 skip these
        // reads and are handled by the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x68dL) != 0) {


            // Year and month share mask 0x605 because the title text needs both, so a change to
            // either re-reads both values.
            if ((dirtyFlags & 0x605L) != 0) {

                    // A null model leaves both LiveData null, and registering null drops the old
                    // observers.
                    if (detailModel != null) {
                        // read detailModel.yearLiveData
                        detailModelYearLiveData = detailModel.getYearLiveData();
                        // read detailModel.monthLiveData
                        detailModelMonthLiveData = detailModel.getMonthLiveData();
                    }
                updateLiveDataRegistration(0, detailModelYearLiveData);
                updateLiveDataRegistration(2, detailModelMonthLiveData);


                if (detailModelYearLiveData != null) {
                    // read detailModel.yearLiveData.getValue()
                    detailModelYearLiveDataGetValue = detailModelYearLiveData.getValue();
                }
                if (detailModelMonthLiveData != null) {
                    // read detailModel.monthLiveData.getValue()
                    detailModelMonthLiveDataGetValue = detailModelMonthLiveData.getValue();
                }

                // Visibility depends only on the year, so it uses 0x601. Example: a month change
                // sets 0x4, which matches 0x605 but not 0x601, so the title text is rewritten
                // while its visibility is left as it was.
                if ((dirtyFlags & 0x601L) != 0) {
                    // The title's flag is true once the year value is non-null; the month alone
                    // never changes it.
                    titleTextVisibleGone = detailModelYearLiveDataGetValue != null;
                }

                // year and month joined with '-'
                detailModelYearLiveDataGetValueConcatDetailModelMonthLiveDataGetValue = CommonUtils.concatStrings(CommonUtils.concatChar(detailModelYearLiveDataGetValue, '-'), detailModelMonthLiveDataGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.resultLiveData
                        detailModelResultLiveData = detailModel.dataResult;
                    }
                updateLiveDataRegistration(3, detailModelResultLiveData);


                if (detailModelResultLiveData != null) {
                    // read detailModel.resultLiveData.getValue()
                    detailModelResultLiveDataGetValue = detailModelResultLiveData.getValue();
                }


                    if (detailModelResultLiveDataGetValue != null) {
                        // read detailModel.resultLiveData.getValue().getData()
                        detailModelResultLiveDataGetValueData = detailModelResultLiveDataGetValue.getData();
                    }
                    // True only when the result's data is non-null; a null Resource or null data
                    // gives false.
                    scrollViewVisibleGone = detailModelResultLiveDataGetValueData != null;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (detailModel != null) {
                        // read detailModel.reportLiveData
                        detailModelReportLiveData = detailModel.getReportLiveData();
                    }
                updateLiveDataRegistration(7, detailModelReportLiveData);


                if (detailModelReportLiveData != null) {
                    // read detailModel.reportLiveData.getValue()
                    detailModelReportLiveDataGetValue = detailModelReportLiveData.getValue();
                }


                    // With no report, the rent rate stays null and the included bindings receive
                    // null.
                    if (detailModelReportLiveDataGetValue != null) {
                        // read detailModel.reportLiveData.getValue().getRentRate()
                        footerBindingRentRate = detailModelReportLiveDataGetValue.getRentRate();
                    }
            }
        }
        // Only a full invalidate wires the header's progress callback.
        if ((dirtyFlags & 0x400L) != 0) {

            this.headerBinding.setProgressState(mCallback193);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The header gets the whole Resource, even null, while only the scroll view's
            // visibility depends on its data.
            this.headerBinding.setResource(detailModelResultLiveDataGetValue);
            BindingAdapters.setVisibleGone(this.scrollView, scrollViewVisibleGone);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // A single report change updates all three item bindings in the same pass.
            this.footerBinding.setRentRate(footerBindingRentRate);
            this.actionBinding.setReport(detailModelReportLiveDataGetValue);
            this.bottomBinding.setReport(detailModelReportLiveDataGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingAdapters.setVisibleGone(this.titleText, titleTextVisibleGone);
        }
        if ((dirtyFlags & 0x605L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, detailModelYearLiveDataGetValueConcatDetailModelMonthLiveDataGetValue);
        }
        // Included bindings run their pending work after their setters, on every pass, even when
        // none of this binding's bits touched them.
        executeBindingsOn(footerBinding);
        executeBindingsOn(bottomBinding);
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any of the four included bindings has pending
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is inside every mask in executeBindings, so assigning it alone covers all
                // earlier bits.
                mDirtyFlags = 0x400L;
        }
        // All four included bindings are fully invalidated too, and requestRebind schedules the
        // next pass.
        footerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the presenter and 31 the model; any other id returns false.
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setDetailModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x100 is in no mask: the presenter is read at click time in onPosition, so
            // setting it updates no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable ReportViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized (this) {
            // Bit 0x200 is inside masks 0x605, 0x608 and 0x680, so a new model re-reads all four
            // LiveData and moves their observers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void onPosition(int sourceId) {
        // localize variables for thread safety
        // presenter
        ActionCallback presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is copied to a local so the null check and the call use the same
        // reference.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {

            // Any click on the header's progress callback calls onAction when a presenter is set.
            presenter.onAction();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding so their LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Nine slots match mapBindings; the root includes loading_state at slot 7, and the content
        // layout (index 3) includes the three item layouts at slots 4, 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {7}
            , new int[] {R.layout.loading_state});
        sIncludes.setIncludes(3
            , new String[] {"item_rent_rate","item_vacant_area_analysis","item_canvass_requirement_analysis"}
            , new int[] {4,5,6}
            , new int[] {R.layout.item_rent_rate,R.layout.item_vacant_area_analysis,R.layout.item_canvass_requirement_analysis});
        sViewsWithIds = new SparseIntArray();
        // The one view found by id rather than by tag goes in slot 8.
        sViewsWithIds.put(R.id.view122, 8);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400.
     * Bits: 0x1 year, 0x2 bottom, 0x4 month, 0x8 result, 0x10 action, 0x20 footer, 0x40 header,
     * 0x80 report, 0x100 presenter, 0x200 model, 0x400 full rebind.
     */
    public long mDirtyFlags = -1L;
}
