/*
 * Shows one month's rent figures: a ring whose maximum is the total area and whose value is the
 * rented area, plus the rented area with a unit, the rent rate with a percent sign, and the
 * surplus area inside a formatted string. Setting the MonthRentRate marks bit 0x1 and full
 * invalidation marks 0x2. executeBindings recomputes and writes every view whenever either bit is
 * set, and a null rate renders as zeros rather than leaving the views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.util.CommonUtils;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.MonthRentRate;
import com.dratavia.dolphin.widget.RingView;

public class RentRateBindingImpl extends RentRateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The one untagged view is mapped to slot 5 and handed to the parent along with the tagged
        // ones.
        sViewsWithIds.put(R.id.textView200, 5);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView surplusAreaText;

    public RentRateBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RentRateBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RingView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.surplusAreaText = (TextView) bindings[4];
        this.surplusAreaText.setTag(null);
        rateRing.setTag(null);
        rateText.setTag(null);
        amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single variable, bit 0x2 and bit 0x1 lead to the same full update in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setRentRate(@Nullable final MonthRentRate rentRate) {
        this.rentRate = rentRate;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 21 is the rent-rate variable id, the same one setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            // Routed through setRentRate, so direct calls and generic variable setting mark the
            // same bit and notify the same id.
            setRentRate((MonthRentRate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MonthRentRate rentRate = this.rentRate;
        String surplusAreaString = null;
        int totalAreaInt = 0;
        int rentAreaInt;
        String rentAreaString;
        String rentRateString;
        if ((dirtyFlags & 0x3L) != 0) {
            float rentRateValue = 0f;
            float surplusArea;
            float rentArea;
            if (rentRate != null) {
                rentRateValue = rentRate.getRentRate();
                surplusArea = rentRate.getSurplusArea();
                rentArea = rentRate.getRentArea();
            } else {
                surplusArea = 0f;
                rentArea = 0f;
            }
            String rentRateText = String.valueOf(rentRateValue);
            String surplusAreaValue = String.valueOf(surplusArea);
            // The area is appended as a float, so 60 becomes "60.0". It is then handed, with
            // rateText and the meter-square string resource, to CommonUtils.appendViewString.
            StringBuilder rentAreaBuilder = new StringBuilder().append(rentArea);
            rentAreaString = CommonUtils.appendViewString(this.rateText, R.string.meter_square, rentAreaBuilder);
            // Casting truncates: a rented area of 60.5 and a surplus of 39.5 give a ring value of
            // 60 and a maximum of 100. A null rate gives 0 for both.
            rentAreaInt = (int) rentArea;
            float totalArea = surplusArea + rentArea;
            // The rate text comes from String.valueOf, so 12.5f becomes "12.5" before
            // CommonUtils.concatChar joins it with the percent character.
            rentRateString = CommonUtils.concatChar(rentRateText, '%');
            // The surplus is inserted as its float text, for example 39.5 as "39.5", into the
            // format string loaded through surplusAreaText's resources.
            surplusAreaString = String.format(this.surplusAreaText.getResources().getString(R.string.surplus_area_more), surplusAreaValue);
            totalAreaInt = (int) totalArea;
        } else {
            rentAreaInt = 0;
            rentAreaString = null;
            rentRateString = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.surplusAreaText, surplusAreaString);
            this.rateRing.setMaxValue(totalAreaInt);
            this.rateRing.setValue(rentAreaInt);
            TextViewBindingAdapter.setText(this.rateText, rentAreaString);
            TextViewBindingAdapter.setText(this.amountText, rentRateString);
        }
    }
}
