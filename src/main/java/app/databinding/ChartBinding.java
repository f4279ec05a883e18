/*
 * Binds a contract chart layout to a view model holding contracts as LiveData of a list, choosing
 * between the chart group and an empty content layout. Setting the view model, or a change in the
 * observed list, sets dirtyFlags bits and requests a rebind. executeBindings takes and clears
 * those bits, re-registers slot 0 and derives two complementary flags from the list: one true for
 * a non-null, non-empty list, the other for a null or empty one. Bits 0x8 to 0x40 are set only on
 * the local copy during a pass, to record which branch each null check took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import app.binding.BindingAdapters;

import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class ChartBinding extends FragmentLineChartBinding 
 {
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 5 and 6 are found by view id; the rest come from binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view116, 5);
        sViewIds.put(R.id.textView208, 6);
    }
    
    
    // 0x1 is a list change, 0x2 a new view model and 0x4 a full invalidation; -1 starts with every
    // bit set.
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;
    
    
    public ChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, hold the root, contentLayout, labelText, the chart, the
        // RecyclerView and the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
        
    }
    
    private ChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot is reserved for the contracts LiveData.
        super(bindingComponent, root, 1
                , (com.github.mikephil.charting.charts.LineChart) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
                );
        this.chart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the view model variable's id; any other id returns false.
        if (31 == variableId) {
            setViewModel((app.viewmodel5.ContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setViewModel(@Nullable app.viewmodel5.ContractViewModel Data) {
        this.viewModel = Data;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the contracts LiveData, is observed; any other slot returns false.
                return onChangeDataContracts((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataContracts(MutableLiveData<?> DataContracts, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding survive for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<?> dataContracts = null;
        List<?> dataContractsGetValue = null;
        app.viewmodel5.ContractViewModel data = this.viewModel;
        boolean dataContractsEmptyShowFlags = false;
        boolean dataContractsShowFlags = false;
        boolean dataContractsSizeEmpty = false;
        boolean dataContractsSizeShowFlags = false;
        boolean dataContractsEmptyShowFlagsLive = false;
        boolean dataContractsShowFlagsLive = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.contracts
                    dataContracts = data.getContracts();
                }
                // Called even when dataContracts is null, so slot 0 follows whichever LiveData the
                // current view model has.
                updateLiveDataRegistration(0, dataContracts);


                if (dataContracts != null) {
                    // read data.contracts.getValue()
                    dataContractsGetValue = (List<?>) dataContracts.getValue();
                }


                // read data.contracts.getValue() == null
                dataContractsEmptyShowFlags = (dataContractsGetValue) == (null);
                // read data.contracts.getValue() != null
                dataContractsShowFlags = (dataContractsGetValue) != (null);
            // 0x40 records a null list and 0x20 a non-null one; only the local copy changes, so
            // these bits never reach the field.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataContractsEmptyShowFlags) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x10 records a non-null list and 0x8 a null one; the two checks are complements, so
            // a pass sets either 0x20 with 0x10 or 0x40 with 0x8.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataContractsShowFlags) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the size is only read when the list is known to be non-null
        if ((dirtyFlags & 0x30L) != 0) {
                // With three contracts the size is 3, giving a show flag of true and an empty flag
                // of false; an empty list gives the reverse.
                int dataContractsSize = (dataContractsGetValue != null) ? dataContractsGetValue.size() : 0;
                // read data.contracts.getValue().size() == 0
                dataContractsSizeEmpty = ((dirtyFlags & 0x20L) != 0) && dataContractsSize == 0;
                // read data.contracts.getValue().size() > 0
                dataContractsSizeShowFlags = ((dirtyFlags & 0x10L) != 0) && dataContractsSize > 0;
        }
        // A null list never reaches the size read: the show flag ends false and the empty flag
        // true.
        if ((dirtyFlags & 0x7L) != 0) {
                // read data.contracts.getValue() != null ? (data.contracts.getValue().size() > 0) : false
                dataContractsShowFlagsLive = dataContractsShowFlags ? dataContractsSizeShowFlags : false;
                // read data.contracts.getValue() == null ? true : (data.contracts.getValue().size() == 0)
                dataContractsEmptyShowFlagsLive = dataContractsEmptyShowFlags ? true : dataContractsSizeEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The chart, RecyclerView and labelText share one flag and contentLayout gets its
            // complement, so exactly one group receives true.
            BindingAdapters.setVisibleGone(this.chart, dataContractsShowFlagsLive);
            BindingAdapters.setVisibleGone(this.contentLayout, dataContractsEmptyShowFlagsLive);
            BindingAdapters.setVisibleGone(this.recyclerView, dataContractsShowFlagsLive);
            BindingAdapters.setVisibleGone(this.labelText, dataContractsShowFlagsLive);
        }
    }
}
