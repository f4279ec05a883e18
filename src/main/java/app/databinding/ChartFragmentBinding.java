/*
 * Binds the contract chart screen's title to the contract-id text of chartData, a
 * ContractViewModel; the chart itself is not written here. setChartData sets bit 0x2. The
 * contract-id LiveData, registered in observable slot 0, sets bit 0x1 through onFieldChange when
 * it emits. Either bit, or the full-rebind bit 0x4, makes executeBindings read the current value
 * into titleText. The LiveData is observed only while a lifecycle owner is set on the binding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The contract amount chart: the chart is filled by the screen; titleText shows the chosen
 * contract years of the view model.
 */
public class ChartFragmentBinding extends LineChartBinding {

    // Dirty bits: 0x1 contractIdText, 0x2 chartData, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root, the chart, two text views and one plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ChartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the contract-id
        // LiveData.
        super(bindingComponent, root, 1
                , (com.github.mikephil.charting.charts.LineChart) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chart.setTag(null);
        this.titleText.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is routed through setChartData, so the dirty bit and the property notice are
        // raised exactly as for a direct call.
        if (31 == variableId) {
            setChartData((app.viewmodel5.ContractViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChartData(@Nullable app.viewmodel5.ContractViewModel value) {
        this.chartData = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 is the only registered observable. A change there sets 0x1, and returning true
        // makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel5.ContractViewModel model = this.chartData;
        // For example, a LiveData emit gives dirty 0x1; 0x1 & 0x7 is nonzero, so the title is
        // refreshed.
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            androidx.lifecycle.LiveData<String> idText = model != null ? model.getContractIdText() : null;
            // Registering on every pass moves the observer to the current model's LiveData. With a
            // null model, nothing is observed and the title is cleared.
            updateLiveDataRegistration(0, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, idText != null ? idText.getValue() : null);
        }
    }
}
