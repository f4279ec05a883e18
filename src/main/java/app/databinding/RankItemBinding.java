/*
 * Renders one ranking row: a one-based rank number, a medal icon for the top three positions, and
 * an item's type and count. Two variables feed separate dirty bits, position on 0x1 and itemInfo
 * on 0x2, and bit 0x4 is set by invalidateAll. executeBindings computes and writes the rank views
 * under mask 0x5 and the info views under mask 0x6. So a change to one variable leaves the other
 * group of views alone, while a full invalidate matches both masks.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ItemInfo;

public class RankItemBinding extends ItemInfoBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView numText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView typeText;

    public RankItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 root, 1 image, 2 rank, 3 type, 4 num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RankItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.numText = (android.widget.TextView) bindings[4];
        this.numText.setTag(null);
        this.rankText = (android.widget.TextView) bindings[2];
        this.rankText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 mask, so every view is rewritten on the
                // first bind.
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
        // Id 20 is the list position. It only dirties the rank group through bit 0x1.
        if (20 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.itemInfo = (ItemInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionIntValue0 = 0;
        java.lang.String stringValueOfPositionInt0Int1 = null;
        java.lang.Integer position = this.position;
        java.lang.String itemInfoType = null;
        java.lang.String stringValueOfItemInfoNum = null;
        Drawable positionIntValue0imageViewAndroidDrawableRootGetContextGetDrawableRRdrawableBgRankFirstIcon = null;
        ItemInfo itemInfo = this.itemInfo;
        int itemInfoNum = 0;
        int positionIntValue1 = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // read position.intValue()
                positionIntValue0 = ViewDataBinding.safeUnbox(position);
                // The display rank is one-based. For example, position 4 gives positionIntValue1 5
                // and the text "5".
                positionIntValue1 = positionIntValue0 + 1;
                Context context = getRoot().getContext();

                // the first three places get their own icon
                positionIntValue0imageViewAndroidDrawableRootGetContextGetDrawableRRdrawableBgRankFirstIcon = positionIntValue0 != 0
                        ? positionIntValue0 != 1 ? positionIntValue0 != 2 ? null : context.getDrawable(R.drawable.bg_rank_third_icon)
                        : context.getDrawable(R.drawable.bg_rank_second_icon)
                        : context.getDrawable(R.drawable.bg_rank_first_icon);
                // For position 0, 1 or 2 the ternary above picks the first, second or third icon.
                // Any other value gives null, which clears a drawable left over from a recycled
                // row.
                stringValueOfPositionInt0Int1 = java.lang.String.valueOf(positionIntValue1);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // A null itemInfo leaves type null and num 0, so the num text shows "0".
                if (itemInfo != null) {
                    // read itemInfo.type
                    itemInfoType = itemInfo.getType();
                    // read itemInfo.num
                    itemInfoNum = itemInfo.getNum();
                }


                // read itemInfo.num.toString()
                stringValueOfItemInfoNum = java.lang.String.valueOf(itemInfoNum);
        }
        // The rank writes are guarded by their own mask, so a bind caused only by itemInfo (0x2)
        // leaves rankText and the icon unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.rankText, stringValueOfPositionInt0Int1);
            ImageViewBindingAdapter.setImageDrawable(this.imageView, positionIntValue0imageViewAndroidDrawableRootGetContextGetDrawableRRdrawableBgRankFirstIcon);
        }
        // Likewise, a change to position alone (0x1) does not touch numText or typeText.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.numText, stringValueOfItemInfoNum);
            TextViewBindingAdapter.setText(this.typeText, itemInfoType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
