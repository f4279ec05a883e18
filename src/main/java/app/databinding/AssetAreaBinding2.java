/*
 * Binds an AssetArea model to a ring chart and two text labels inside a constraint layout. The
 * constructor finds the views through mapBindings and the static id-to-slot table, clears their
 * binding tags and marks everything dirty. setAssetArea stores the model, sets a dirty bit and
 * schedules a rebind; executeBindings later reads and clears the bits under the lock and pushes
 * values to the views. The ring's maximum comes from the building area and its value from the
 * first entry of the area list, while the two labels show the surplus and building areas with a
 * unit string appended.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.AreaInfo;
import com.dratavia.dolphin.vo.AssetArea;
import com.dratavia.dolphin.widget.RingView;

import java.util.List;

import app.binding.RouteIconUtils;
import app.common.util.CommonUtils;

public class AssetAreaBinding2 extends AssetAreaBinding {

    /**
     * Maps views that carry no binding tag to their slots in the 12-entry array from mapBindings.
     * Slots 0 to 3 hold the root, the ring and two labels found by their binding tags, so the
     * numbering here starts at 4.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.view116, 4);
        viewIdIndexes.put(R.id.textView191, 5);
        viewIdIndexes.put(R.id.rv_area, 6);
        viewIdIndexes.put(R.id.view120, 7);
        viewIdIndexes.put(R.id.textView195, 8);
        viewIdIndexes.put(R.id.rv_rate, 9);
        viewIdIndexes.put(R.id.guideline10, 10);
        viewIdIndexes.put(R.id.guideline11, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the asset area changed and 0x2 means a full rebind was requested. Starting at
     * -1 marks every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public AssetAreaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdIndexes));
    }

    private AssetAreaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (RingView) bindings[1]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (View) bindings[4]
                , (View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings matched these views by their binding tags; the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.ringView.setTag(null);
        this.textView19.setTag(null);
        this.textView17.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so the views get values (empty ones without a model) even if
        // setAssetArea is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, because 0x2 alone already makes executeBindings
            // refresh every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setAssetArea((AssetArea) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the superclass), so
        // there is no field change to react to.
        return false;
    }

    @Override
    public void setAssetArea(@Nullable AssetArea assetArea) {
        this.assetArea = assetArea;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to copy and clear the
            // bits, so a change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssetArea assetArea = this.assetArea;
        AreaInfo areaInfo = null;
        List<AreaInfo> areaList = null;
        String surplusArea = null;
        String buildingArea = null;
        String areaValue = null;
        String surplusAreaText = null;
        String buildingAreaText = null;
        int maxValue = 0;
        int value = 0;

        // Mask 0x3 covers both bits: after setAssetArea the copy is 0x1 and after invalidateAll it
        // is 0x2, and either way every value below is recomputed and every view is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (assetArea != null) {
                areaList = assetArea.getAreaList();
                surplusArea = assetArea.getSurplusArea();
                buildingArea = assetArea.getBuildingArea();
            }

            if (areaList != null) {
                // getFromList returns null for a null list or an out-of-range index, so an empty
                // area list leaves areaInfo, and with it areaValue, null.
                areaInfo = ViewDataBinding.getFromList(areaList, 0);
            }

            // The surplus label is built in two steps: the surplus_area resource combined with the
            // surplus value here, then that result with the meter_square resource appended in a
            // second builder further down.
            String surplusLabel = CommonUtils.appendResourceString(this.textView19, R.string.surplus_area, new StringBuilder(), surplusArea);
            StringBuilder buildingAreaBuilder = CommonUtils.newStringBuilder(buildingArea);
            buildingAreaText = CommonUtils.appendViewString(this.textView17, R.string.meter_square, buildingAreaBuilder);
            // The building area sets the ring's maximum, while the ring's value comes from the
            // first area entry, so that entry is drawn against the building total.
            maxValue = RouteIconUtils.parseFloatToInt(buildingArea);

            if (areaInfo != null) {
                areaValue = areaInfo.getValue();
            }

            StringBuilder surplusAreaBuilder = CommonUtils.newStringBuilder(surplusLabel);
            surplusAreaText = CommonUtils.appendViewString(this.textView19, R.string.meter_square, surplusAreaBuilder);
            value = RouteIconUtils.parseFloatToInt(areaValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ringView.setMaxValue(maxValue);
            this.ringView.setValue(value);
            TextViewBindingAdapter.setText(this.textView19, surplusAreaText);
            TextViewBindingAdapter.setText(this.textView17, buildingAreaText);
        }
    }
}
