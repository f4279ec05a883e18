/*
 * Switches a chart screen between a line chart with its label and an empty-state layout, based on
 * a ContractViewModel's contracts list. setLineData stores the view model and sets bit 0x2.
 * executeBindings registers viewModel.getContracts() as observed local field 0, and changes to
 * that LiveData come back through onFieldChange as bit 0x1. Each pass reads the list and sets
 * helper bits 0x8 to 0x40 on its local copy of the flags to pick which size checks run. It then
 * shows either the chart and label or the empty layout; only visibility is set here, not the
 * chart's data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.dratavia.dolphin.rg.R;
import app.viewmodel5.ContractViewModel;
import app.binding.BindingAdapters;

import java.util.List;

public class LineChartBinding3 extends LineChartBinding2 {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 4 and 5 are static views; slots 0 to 3 carry expressions.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view116, 4);
        sViewIds.put(R.id.textView208, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public LineChartBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }
    private LineChartBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares the contracts LiveData as the single observed local field.
        super(bindingComponent, root, 1
            , (LineChart) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[4]
            );
        this.chart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view-model variable id, routed through setLineData.
        if (31 == variableId) {
            setLineData((ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLineData(@Nullable ContractViewModel ViewModel) {
        this.mLineData = ViewModel;
        synchronized(this) {
            // 0x2 means a new view model, so getContracts() must be read again and registered
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contracts LiveData, is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContracts((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContracts(MutableLiveData ViewModelContracts, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a new value set on the LiveData; returning true schedules a rebind,
            // with bit 0x1 already set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind causes another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractViewModel viewModel = mLineData;
        // the empty view stays visible while there is no list
        boolean emptyVisible = true;
        boolean chartVisible = false;
        List viewModelContractsGetValue = null;
        boolean viewModelContractsGetValueNull = false;
        boolean viewModelContractsGetValueNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData viewModelContracts = null;
                if (viewModel != null) {
                    // read viewModel.contracts
                    viewModelContracts = viewModel.getContracts();
                }
                // Registered again on each pass so observation follows the current view model;
                // null drops the old registration.
                updateLiveDataRegistration(0, viewModelContracts);

                if (viewModelContracts != null) {
                    // read viewModel.contracts.getValue()
                    viewModelContractsGetValue = (List) viewModelContracts.getValue();
                }
                // read viewModel.contracts.getValue() == null
                viewModelContractsGetValueNull = (viewModelContractsGetValue) == (null);
                // read viewModel.contracts.getValue() != null
                viewModelContractsGetValueNotNull = (viewModelContractsGetValue) != (null);

                // 0x40 marks a null list and 0x20 a non-null one; 0x10 and 0x8 repeat the same
                // split for the chart branch, and all four exist only in the local copy.
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContractsGetValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelContractsGetValueNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        boolean viewModelContractsGetValueSize0Integer = false;
        boolean viewModelContractsGetValue0GreaterThan = false;
        // Size is read only when the list is non-null (0x20 or 0x10 set); a list of 3 gives size
        // 3, so the empty check is false and the greater-than check is true.
        if ((dirtyFlags & 0x30L) != 0) {
                int viewModelContractsGetValueSize = 0;
                if (viewModelContractsGetValue != null) {
                    // read viewModel.contracts.getValue().size()
                    viewModelContractsGetValueSize = viewModelContractsGetValue.size();
                }
                // read viewModel.contracts.getValue().size() == 0
                viewModelContractsGetValueSize0Integer = (dirtyFlags & 0x20L) != 0 && viewModelContractsGetValueSize == 0;
                // read viewModel.contracts.getValue().size() > 0
                viewModelContractsGetValue0GreaterThan = (dirtyFlags & 0x10L) != 0 && viewModelContractsGetValueSize > 0;
        }
        // A null list keeps the empty layout visible and the chart hidden; an empty list shows the
        // empty layout; a non-empty list shows the chart and label and hides the empty layout.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelContractsGetValueNotNull) {
                        chartVisible = viewModelContractsGetValue0GreaterThan;
                }
                if(!viewModelContractsGetValueNull) {
                        emptyVisible = viewModelContractsGetValueSize0Integer;
                }
        }
        else {
                emptyVisible = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                BindingAdapters.setVisibleGone(this.chart, chartVisible);
                BindingAdapters.setVisibleGone(this.mboundView1, emptyVisible);
                // The label follows the chart's visibility, not the empty layout's.
                BindingAdapters.setVisibleGone(this.label, chartVisible);
        }
    }

	/**
	 * 0x1 means the contracts value changed, 0x2 a view model was set and 0x4 a full rebind; the
	 * higher bits are local to executeBindings.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
