/*
 * Binds a MaintenanceRecord and a click listener to one record row. setVariable stores the record
 * under id 15 (bit 0x1) or the listener under id 16 (bit 0x2), and invalidateAll sets bit 0x4.
 * executeBindings writes the record's text, colors, background and visibility only when bit 0x1 or
 * 0x4 is set. Clicks on the row go through mCallback14 to onItemClick, which passes the current
 * record to the current listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapter4.MaintenanceRecordAdapter;
import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DateUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.MaintenanceRecord;

public class MaintenanceRecordBinding extends MaintenanceBinding2 implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions. They are found by id into slots 6 and 7 of
        // the eight-slot array and passed to the base constructor.
        sViewsWithIds.put(R.id.textView314, 6);
        sViewsWithIds.put(R.id.textView313, 7);
    }
    
    // views
    @Nullable
    public final View.OnClickListener mCallback14;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView4;

    public MaintenanceRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MaintenanceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.detailGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.txtTitle.setTag(null);
        this.expandIcon.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick. The listener object is
        // created once and attached only in a full pass.
        mCallback14 = new PositionClickListener(this, 1);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.record = (MaintenanceRecord) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (16 == variableId) {
            // Setting the listener sets bit 0x2, which no block in executeBindings tests.
            // onItemClick reads the field when the click happens, so a new listener takes effect
            // without rebinding any view.
            this.listener = (MaintenanceRecordAdapter.ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable recordBackgroundDrawable = null;
        String recordDealUserName = null;
        String recordDesc = null;
        String recordTimeText = null;
        int recordTextColor = 0;
        MaintenanceRecord record = this.record;
        boolean recordResultEqual0 = false;
        boolean recordResultNotEqual0 = false;

        // Mask 0x5 means the record changed or a full pass is due. A listener-only change skips
        // this work.
        if ((dirtyFlags & 0x5L) != 0) {
                int recordBackground = 0;
                int recordTextColorRes = 0;
                long recordTime = 0;
                String recordResult = null;
                if (record != null) {
                    recordDealUserName = record.getDealUserName();
                    recordBackground = record.getBackground();
                    recordDesc = record.getDesc();
                    recordTime = record.getRecordTime();
                    recordResult = record.getResult();
                    recordTextColorRes = record.getTextColor();
                }

                // A resource id of 0 means none. The background becomes null and the text color
                // becomes 0, which setTextColor treats as fully transparent.
                recordBackgroundDrawable = recordBackground != 0 ? ContextCompat.getDrawable(getRoot().getContext(), recordBackground) : null;
                recordTimeText = DateUtils.formatDate(recordTime);
                recordTextColor = recordTextColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), recordTextColorRes) : 0;
                // read Record.result == "0"
                if (recordResult != null) {
                    // equals is called only on a non-null result. A null result leaves
                    // recordResultEqual0 false and therefore makes recordResultNotEqual0 true.
                    recordResultEqual0 = recordResult.equals("0");
                }
                recordResultNotEqual0 = !recordResultEqual0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: result "0" passes false to detailGroup and true to mboundView4. Result "1"
            // or null passes the reverse.
            BindingAdapters.setVisibleGone(this.detailGroup, recordResultNotEqual0);
            BindingAdapters.setVisibleGone(this.mboundView4, recordResultEqual0);
            TextViewBindingAdapter.setText(this.txtTitle, recordDealUserName);
            // expandIcon receives the formatted record time. typeText below gets the description
            // together with the record's background and text color.
            TextViewBindingAdapter.setText(this.expandIcon, recordTimeText);
            ViewBindingAdapter.setBackground(this.typeText, recordBackgroundDrawable);
            TextViewBindingAdapter.setText(this.typeText, recordDesc);
            this.typeText.setTextColor(recordTextColor);
        }
        // The click listener is attached only on a full pass. The constructor's invalidateAll
        // makes the first pass full, and mCallback14 never changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }

    /**
     * sourceId is not checked because only one callback exists. The listener is copied to a local,
     * so the null check and the call use the same reference. A null listener drops the click,
     * while a null record is still passed on.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MaintenanceRecord record = this.record;
        MaintenanceRecordAdapter.ItemClickListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(record);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
