/*
 * Shows data from a MonitorViewModel in a list screen with a toolbar. monitorPath becomes the text
 * of totalText, and communityName becomes the text of dateText. Whether the monitors value is
 * non-null decides whether totalText is clickable. Each of the three LiveData sources has its own
 * dirty bit, so executeBindings re-reads and re-observes only the sources whose bit is set, or all
 * of them when the model was replaced or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import java.util.List;

import app.viewmodel5.MonitorViewModel;

public class ToolbarListBinding2 extends RecordListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 3–5 are views found by id. Indexes 0–2 are the root and the two bound text
        // views, read directly by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view125, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Bits: 0x1 monitorPath, 0x2 communityName, 0x4 monitors, 0x8 model replaced, 0x10 full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1L;

    public ToolbarListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexes 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldIds 0–2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.dateText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 appears in each of the masks 0x19, 0x1a and 0x1c, so a full invalidation
            // re-reads all three sources.
            dirtyFlags = 0x10L;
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
        // Only id 31 is accepted; any other id returns false.
        if (31 == variableId) {
            setRecords((MonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecords(@Nullable MonitorViewModel Records) {
        this.records = Records;
        synchronized(this) {
            // 0x8 is also inside each of the three masks, so a new model (or null) refreshes all
            // three views and swaps every observation.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration in executeBindings and
        // raises only that source's bit.
        switch (localFieldId) {
            case 0 :
                // records.monitorPath changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // records.communityName changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // records.monitors changed
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MonitorViewModel records = this.records;
        boolean RecordsMonitorsNotNull = false;
        java.lang.String monitorPath = null;
        java.lang.String communityName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined. Example: if only communityName changed, the
            // flags are 0x2, so only the 0x1a branch runs. monitorPath stays null locally, but the
            // 0x19 update below is skipped too, so totalText keeps its text.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<String> recordsMonitorPath = null;

                    if (records != null) {
                        // read records.monitorPath
                        recordsMonitorPath = records.getMonitorPath();
                    }
                    // Registering null when there is no model stops observing the previous model's
                    // LiveData in that slot.
                    updateLiveDataRegistration(0, recordsMonitorPath);

                    if (recordsMonitorPath != null) {
                        // read records.monitorPath.getValue()
                        monitorPath = recordsMonitorPath.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<String> recordsCommunityName = null;

                    if (records != null) {
                        // read records.communityName
                        recordsCommunityName = records.getCommunityName();
                    }
                    updateLiveDataRegistration(1, recordsCommunityName);

                    if (recordsCommunityName != null) {
                        // read records.communityName.getValue()
                        communityName = recordsCommunityName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                        LiveData<? extends List<?>> records_monitors_1 = null;
                        List<?> monitorsValue = null;

                        if (records != null) {
                            // read records.monitors
                            records_monitors_1 = records.getMonitors();
                        }

                        updateLiveDataRegistration(2, records_monitors_1);


                        if (records_monitors_1 != null) {
                            // read records.monitors.getValue()
                            monitorsValue = records_monitors_1.getValue();
                        }


                        // read records.monitors.getValue() != null
                        RecordsMonitorsNotNull = ((monitorsValue) != null);
            }
        }
        // Each view is updated under the same mask as the source it reads, so the null or false
        // defaults never overwrite a view whose source wasn't re-read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.dateText, communityName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.totalText.setClickable(RecordsMonitorsNotNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, monitorPath);
        }
    }
}
