/*
 * Fills a meter reading row with a formatted creation date and a line built from the reading's
 * year and month, using either the water or the electricity format string. The title variable
 * decides which: "1" picks electricity, and anything else, null included, picks water. Two extra
 * bits, 0x8 and 0x10, are added only to the local dirty copy inside executeBindings so that just
 * the chosen string is formatted.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFen;

import app.util.DateUtils;

public class RenviFenItemBinding2 extends RenviFenItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView87, 3);
    }
    /**
     * Bits: 0x1 reading, 0x2 title, 0x4 full invalidation; 0x8 and 0x10 appear only in the local
     * copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;

    public RenviFenItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, the tagged value and time texts at 1 and 2, and the image from
        // sViewsWithIds at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RenviFenItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.valueText.setTag(null);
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.meter = (RenviFen) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.title = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(29);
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
        String renviFenYear = null;
        String stringFormatWaterInfo = null;
        RenviFen RenviFen = meter;
        String meterType = title;
        long renviFenCreatedTime = 0;
        String valueTextContent = null;
        String date = null;
        boolean meterTypeIsElectricity = false;
        String renviFenMonth = null;
        String stringFormatElectricityInfo = null;

        // The date depends only on the reading, so a change of title alone (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no reading the time stays 0 and formatDate receives 0.
                if (RenviFen != null) {
                    // read RenviFen.createdTime
                    renviFenCreatedTime = RenviFen.getCreatedTime();
                }

                // read DateUtils.formatDate(RenviFen.createdTime)
                date = DateUtils.formatDate(renviFenCreatedTime);
        }
        // Any of the three stored bits re-evaluates the type, since the value text depends on both
        // the reading and the title.
        if ((dirtyFlags & 0x7L) != 0) {

                // read "1".equals(meterType)
                meterTypeIsElectricity = "1".equals(meterType);
            // 0x10: electricity text needed, 0x8: water text needed
            dirtyFlags |= meterTypeIsElectricity ? 0x10L : 0x8L;
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

                // Year and month are read once and shared by whichever format branch runs.
                if (RenviFen != null) {
                    // read RenviFen.year
                    renviFenYear = RenviFen.getYear();
                    // read RenviFen.month
                    renviFenMonth = RenviFen.getMonth();
                }

            // Example: title "2" sets 0x8, so only the water string is formatted and the
            // electricity string stays null.
            if ((dirtyFlags & 0x8L) != 0) {
                // read String.format(R.string.water_info, RenviFen.year, RenviFen.month)
                stringFormatWaterInfo = String.format(valueText.getResources().getString(R.string.water_info), renviFenYear, renviFenMonth);
            }
            if ((dirtyFlags & 0x10L) != 0) {
                // read String.format(R.string.electricity_info, RenviFen.year, RenviFen.month)
                stringFormatElectricityInfo = String.format(valueText.getResources().getString(R.string.electricity_info), renviFenYear, renviFenMonth);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // Picks the formatted string that matches the type; the other one was never built
                // and is null.
                valueTextContent = meterTypeIsElectricity ? stringFormatElectricityInfo : stringFormatWaterInfo;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Written only when the reading or a full invalidation is dirty.
            TextViewBindingAdapter.setText(this.timeText, date);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, valueTextContent);
        }
    }
}
