/*
 * Binds an alarm-detail layout to a view model whose alarm detail is held in LiveData, putting the
 * handling detail into countText and a flag derived from isHandle onto emptyText. Setting the
 * record, or a change in the observed LiveData, sets bits in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-registers the
 * LiveData on observable slot 0 and pushes the values to the views. The constructor calls
 * invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail;
import app.binding.BindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public class AlarmDetailBinding extends FragmentRecordListBinding 
 {
    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Slots 3 and 4 of the bindings array are found by view id; the other slots are filled
        // from the layout's binding tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.textView58, 3);
        sViewIds.put(R.id.rv, 4);
    }
    
    
    // Bit 0x1 means the LiveData value changed, 0x2 a new view model and 0x4 a full invalidation;
    // starting at -1 sets every bit.
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;
    
    
    public AlarmDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
        
    }
    
    private AlarmDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces pending bits with the full-invalidation
                // bit, which still falls inside the 0x7 mask that executeBindings checks.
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
        // 31 is the id of the record variable; any other id returns false, telling the caller this
        // layout does not declare it.
        if (31 == variableId) {
            setRecord((alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setRecord(@Nullable alarm.AlarmViewModel Record) {
        this.viewModel = Record;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property-change listeners are notified with the same id 31 before the rebind is
        // scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the alarmDetail LiveData registered in executeBindings; any other slot
                // returns false, so no rebind follows.
                return onChangeRecordAlarmDetail((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordAlarmDetail(MutableLiveData<?> RecordAlarmDetail, int fieldId) {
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
            // Copying and zeroing under the lock means bits set by setters during this pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String RecordAlarmDetailHandleDetail = null;
        int RecordAlarmDetailIsHandle = 0;
        LiveData<?> RecordAlarmDetail = null;
        AlarmDetail RecordAlarmDetailGetValue = null;
        alarm.AlarmViewModel Record = this.viewModel;
        boolean RecordAlarmDetailIsHandleViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Record != null) {
                    // read Record.alarmDetail
                    RecordAlarmDetail = Record.getAlarmDetail();
                }
                // Called even when the LiveData is null, so slot 0 always follows whichever
                // LiveData the current view model supplies.
                updateLiveDataRegistration(0, RecordAlarmDetail);


                if (RecordAlarmDetail != null) {
                    // read Record.alarmDetail.getValue()
                    RecordAlarmDetailGetValue = (AlarmDetail) RecordAlarmDetail.getValue();
                }


                // A null view model, LiveData or value leaves the text null and isHandle at 0, so
                // emptyText receives true.
                if (RecordAlarmDetailGetValue != null) {
                    // read Record.alarmDetail.getValue().handleDetail
                    RecordAlarmDetailHandleDetail = RecordAlarmDetailGetValue.getHandleDetail();
                    // read Record.alarmDetail.getValue().isHandle
                    RecordAlarmDetailIsHandle = RecordAlarmDetailGetValue.isHandle();
                }


                // read Record.alarmDetail.getValue().isHandle == 0
                RecordAlarmDetailIsHandleViewGONEViewVISIBLE = (RecordAlarmDetailIsHandle) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, RecordAlarmDetailHandleDetail);
            // emptyText receives true only when isHandle is 0; isHandle 1 gives false.
            BindingAdapters.setVisibleGone(this.emptyText, RecordAlarmDetailIsHandleViewGONEViewVISIBLE);
        }
    }
}
