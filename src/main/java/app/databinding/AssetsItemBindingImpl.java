/*
 * Binds one asset management row from an AssetsManageListBean. The row shows the asset number as a
 * formatted ledger-number line, the state in its own color, the name, the responsible person, the
 * type and the position. setVariable stores the bean and sets bit 0x1, and invalidateAll sets the
 * full-rebind bit 0x2. executeBindings reads and clears the flags and rewrites all six text views
 * whenever either bit is set. Views reached only through sViewsWithIds are handed to the base
 * binding and never written here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsManageListBean;

public class AssetsItemBindingImpl extends ItemAssetsManageBinding {

    /**
     * Eight views are found by layout id instead of binding tag and placed at slots 7 to 14 of the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.line_bottom, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
        sViewsWithIds.put(R.id.tv_process, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAssetNo;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvAssetName;
    @NonNull
    public final android.widget.TextView tvResponsible;
    @NonNull
    public final android.widget.TextView tvAssetType;
    @NonNull
    public final android.widget.TextView tvPosition;

    public AssetsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fifteen-slot array holds the root at 0, the six tagged text views at 1 to 6 and the
        // id-mapped views at 7 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private AssetsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. Nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that a field holds the view.
        this.rootLayout.setTag(null);
        this.tvAssetNo = (android.widget.TextView) bindings[1];
        this.tvAssetNo.setTag(null);
        this.tvState = (android.widget.TextView) bindings[2];
        this.tvState.setTag(null);
        this.tvAssetName = (android.widget.TextView) bindings[3];
        this.tvAssetName.setTag(null);
        this.tvResponsible = (android.widget.TextView) bindings[4];
        this.tvResponsible.setTag(null);
        this.tvAssetType = (android.widget.TextView) bindings[5];
        this.tvAssetType.setTag(null);
        this.tvPosition = (android.widget.TextView) bindings[6];
        this.tvPosition.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 15 is accepted; any other id changes nothing and returns false.
        if (15 == variableId) {
            this.bean = (AssetsManageListBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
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
            // Flags are copied and cleared under the lock. A bean set during the pass raises bit
            // 0x1 again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.ui.assets.model.AssetsManageListBean asset = this.bean;
        java.lang.String assetAssetNo = null;
        java.lang.String assetLedgerNumberText = null;
        int assetStateColor = 0;
        java.lang.String assetState = null;
        java.lang.String assetAssetName = null;
        int stateColor = 0;
        java.lang.String assetPosition = null;
        java.lang.String assetAssetTypeName = null;
        java.lang.String assetResponsibleName = null;

        // Mask 0x3 covers the bean bit and the full-rebind bit. A null bean leaves every string
        // null and the color 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (asset != null) {
                    assetAssetNo = asset.getAssetNo();
                    assetAssetName = asset.getAssetName();
                    assetState = asset.getState();
                    assetPosition = asset.getPosition();
                    assetAssetTypeName = asset.getAssetTypeName();
                    assetResponsibleName = asset.getResponsibleName();
                    assetStateColor = asset.getStateColor();
                }
                // The ledger_number string resource serves as a format pattern, with the asset
                // number as its argument.
                assetLedgerNumberText = String.format(tvAssetNo.getResources().getString(R.string.ledger_number), assetAssetNo);
                // A state color of 0 skips the resource lookup and stays 0, which setTextColor
                // treats as fully transparent. Any other value is resolved through
                // ContextCompat.getColor against the root view's context.
                stateColor = assetStateColor != 0 ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), assetStateColor) : 0;
        }
        // Uses the same mask as the block above, so views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetNo, assetLedgerNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, assetState);
            this.tvState.setTextColor(stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetName, assetAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResponsible, assetResponsibleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssetType, assetAssetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, assetPosition);
        }
    }
    // Dirty bits: 0x1 asset, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
