/*
 * Binds one asset inventory record to a list-item layout. The constructor sorts the inflated views
 * into a 16-slot array, hands most of them to the parent binding and keeps five of its own, then
 * calls invalidateAll so a first bind is queued. setVariable stores the record and marks it dirty.
 * executeBindings later takes a snapshot of the dirty bits, reads every value it needs from the
 * record, and writes texts, a text color and an enabled state into the views. mDirtyFlags is
 * shared by these methods, and each of them touches it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.assets.model.AssetsInventoryListBean;

public class AssetsInventoryItemBinding extends AssetsInventoryListBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Views with no binding expression, keyed by resource id and placed after the
        // expression-bound slots 0 to 7; mapBindings uses this table to fill slots 8 to 15.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.line_top, 8);
        sViewIds.put(R.id.imageView89, 9);
        sViewIds.put(R.id.textView335, 10);
        sViewIds.put(R.id.line_left, 11);
        sViewIds.put(R.id.textView336, 12);
        sViewIds.put(R.id.line_right, 13);
        sViewIds.put(R.id.textView338, 14);
        sViewIds.put(R.id.line_bottom, 15);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mStateView;
    @NonNull
    public final TextView mCheckNameView;
    @NonNull
    public final TextView mCreatedPersonView;
    @NonNull
    public final TextView mCreatedTimeView;

    public AssetsInventoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index used (15); the filled array feeds
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }
    private AssetsInventoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // returns false; the array slots passed here must line up with the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (View) bindings[15]
            , (View) bindings[11]
            , (View) bindings[13]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag is free again; the
        // same is done for every view that carries an expression.
        this.mRootLayout.setTag(null);
        this.mStateView = (TextView) bindings[3];
        this.mStateView.setTag(null);
        this.mCheckNameView = (TextView) bindings[5];
        this.mCheckNameView.setTag(null);
        this.mCreatedPersonView = (TextView) bindings[6];
        this.mCreatedPersonView.setTag(null);
        this.mCreatedTimeView = (TextView) bindings[7];
        this.mCreatedTimeView.setTag(null);
        this.checkNameView.setTag(null);
        this.checkNormalView.setTag(null);
        this.valueView.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Must come last: it queues the first bind only after every view field is assigned,
        // because executeBindings writes into all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it is assigned rather than ORed because
                // executeBindings treats 0x2 and the item bit 0x1 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from setVariable or 0x2 from invalidateAll, means
            // executeBindings has not run since the change.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the record variable; any other id leaves the state untouched and returns
        // false, so the caller can tell the variable was not handled.
        if (15 == variableId) {
            this.mInventoryList = (AssetsInventoryListBean) variable;
            synchronized(this) {
                // ORing in 0x1 keeps a pending 0x2 from invalidateAll intact.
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
        // No LiveData or observable fields are registered, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock; a setVariable call that arrives while the views
        // are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetsInventoryListBean Item = mInventoryList;
        boolean ItemCheckState1 = false;
        String ItemUncheck = null;
        String ItemCheckName = null;
        String ItemCheckNormal = null;
        String ItemCheckLose = null;
        String ItemStateText = null;
        String StringFormatMTextViewResourcesGetStringRStringCreatedTimeItemCreatedTime = null;
        String stringFormatResourcesGetStringRStringCreatePerson = null;
        int colorGetColorMTextViewContextItemStateTextColor = 0;

        // Mask 0x3 matches either the record bit or the full-rebind bit, and both need the same
        // reads; with a null record the getters are skipped, the fields read from it stay null and
        // the state stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                int ItemCheckState2 = 0;
                int ItemStateTextColor = 0;
                String ItemCreatedTime = null;
                String ItemCreatedBy = null;

                if (Item != null) {
                    // read item.getCheckState()
                    ItemCheckState2 = Item.getCheckState();
                    // read item.getCheckName()
                    ItemCheckName = Item.getCheckName();
                    // read item.getCheckNormal()
                    ItemCheckNormal = Item.getCheckNormal();
                    // read item.getCheckLose()
                    ItemCheckLose = Item.getCheckLose();
                    // read item.getCreatedTime()
                    ItemCreatedTime = Item.getCreatedTime();
                    // read item.getStateTextColor()
                    ItemStateTextColor = Item.getStateTextColor();
                    // read item.getUncheck()
                    ItemUncheck = Item.getUncheck();
                    // read item.getStateText()
                    ItemStateText = Item.getStateText();
                    // read item.getCreatedBy()
                    ItemCreatedBy = Item.getCreatedBy();
                }

                // read item.getCheckState() == 1
                ItemCheckState1 = ItemCheckState2 == 1;
                // The created-time and created-by lines both come from format strings in
                // resources, so only the value inside each line comes from the record.
                StringFormatMTextViewResourcesGetStringRStringCreatedTimeItemCreatedTime = String.format(mCreatedTimeView.getResources().getString(R.string.create_time), ItemCreatedTime);
                // getStateTextColor is used as a color resource id and resolved against the root
                // view's context into an ARGB value before it is applied.
                colorGetColorMTextViewContextItemStateTextColor = ContextCompat.getColor(getRoot().getContext(), ItemStateTextColor);
                stringFormatResourcesGetStringRStringCreatePerson = String.format(mCreatedPersonView.getResources().getString(R.string.create_person), ItemCreatedBy);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // mStateView receives the getUncheck text and mCheckNameView the getCheckLose
                // text, while the parent's checkNameView gets getCheckName.
                TextViewBindingAdapter.setText(this.mStateView, ItemUncheck);
                TextViewBindingAdapter.setText(this.mCheckNameView, ItemCheckLose);
                TextViewBindingAdapter.setText(this.mCreatedPersonView, stringFormatResourcesGetStringRStringCreatePerson);
                TextViewBindingAdapter.setText(this.mCreatedTimeView, StringFormatMTextViewResourcesGetStringRStringCreatedTimeItemCreatedTime);
                TextViewBindingAdapter.setText(this.checkNameView, ItemCheckName);
                TextViewBindingAdapter.setText(this.checkNormalView, ItemCheckNormal);
                // Enabled only when the check state is exactly 1; a state of 0 or 2, for example,
                // leaves valueView disabled while its text and color are still set.
                this.valueView.setEnabled(ItemCheckState1);
                TextViewBindingAdapter.setText(this.valueView, ItemStateText);
                this.valueView.setTextColor(colorGetColorMTextViewContextItemStateTextColor);
        }
    }

	/**
	 * Bits: 0x1 means the record changed and 0x2 means a full rebind. The all-ones start value is
	 * replaced by 0x2 when the constructor calls invalidateAll, since field initializers run
	 * before the constructor body.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
