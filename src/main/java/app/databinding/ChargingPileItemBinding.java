/*
 * Binds one charging-pile record to a list-item layout, showing its free count, fee label, address
 * and name. setVariable stores the record and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of these bits under the lock and, if either is set, reads the
 * record once and writes all four texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.charge.model.ChargingPileListBean;
import app.util.DisplayFormatUtils;

public class ChargingPileItemBinding extends ChargingPileListBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Static views go in slots 5 to 8; mapBindings finds slots 0 to 4 by their tags.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageView63, 5);
        sViewIds.put(R.id.textView211, 6);
        sViewIds.put(R.id.textView212, 7);
        sViewIds.put(R.id.textView213, 8);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mFreeNumView;
    @NonNull
    public final TextView mFeeView;
    @NonNull
    public final TextView mAddressView;

    public ChargingPileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private ChargingPileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFreeNumView = (TextView) bindings[2];
        this.mFreeNumView.setTag(null);
        this.mFeeView = (TextView) bindings[3];
        this.mFeeView.setTag(null);
        this.mAddressView = (TextView) bindings[4];
        this.mAddressView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Queues the first bind once every view field is set.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the record's variable id; other ids return false without touching state.
        if (15 == variableId) {
            this.mChargingPileList = (ChargingPileListBean) variable;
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
            // Read and clear together, so a record set during binding triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemAddress = null;
        String ItemFee = null;
        String ItemFeeRule = null;
        String ItemPileName = null;
        ChargingPileListBean Item = mChargingPileList;
        String freeNumText = null;
        String util2BolaAdapterDisplayFormatUtilsGetFreeOrPriceLabelItemFeeRuleItemFee = null;
        int ItemFreeNum = 0;

        // Runs when the record changed (0x1) or a full rebind was asked for (0x2); with a null
        // record the texts stay null and the free count stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.getAddress()
                    ItemAddress = Item.getAddress();
                    // read item.getFreeNum()
                    ItemFreeNum = Item.getFreeNum();
                    // read item.getFee()
                    ItemFee = Item.getFee();
                    // read item.getFeeRule()
                    ItemFeeRule = Item.getFeeRule();
                    // read item.getPileName()
                    ItemPileName = Item.getPileName();
                }

                // The count is joined with a fixed suffix character; 3 becomes "3路", and a null
                // record gives "0路".
                freeNumText = ItemFreeNum + "路";
                // read DisplayFormatUtils.getFreeOrPriceLabel(item.getFeeRule(), item.getFee())
                util2BolaAdapterDisplayFormatUtilsGetFreeOrPriceLabelItemFeeRuleItemFee = DisplayFormatUtils.getFreeOrPriceLabel(ItemFeeRule, ItemFee);
        }
        // The parent's emptyView receives the pile name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mFreeNumView, freeNumText);
            TextViewBindingAdapter.setText(this.mFeeView, util2BolaAdapterDisplayFormatUtilsGetFreeOrPriceLabelItemFeeRuleItemFee);
            TextViewBindingAdapter.setText(this.mAddressView, ItemAddress);
            TextViewBindingAdapter.setText(this.emptyView, ItemPileName);
        }
    }

	/**
	 * 0x1 means the record was set and 0x2 a full rebind; the all-ones start value is replaced by
	 * the constructor's invalidateAll.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
