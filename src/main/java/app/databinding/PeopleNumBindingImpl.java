/*
 * Binds a step count and an ItemInfo onto a row. The count chooses an icon through
 * RouteIconUtils.getStepDrawable, the item's type fills nameText, and the item's number is
 * combined with the people_num string by CommonUtils into mboundView4's text. Bit 0x1 marks the
 * count, 0x2 the item and 0x4 a full refresh. Each half of executeBindings runs only for its own
 * bit or the refresh bit, so a new count does not rewrite the texts, and a new item does not reset
 * the icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ItemInfo;

import app.binding.RouteIconUtils;
import app.common.util.CommonUtils;

public class PeopleNumBindingImpl extends ItemInfoBinding2 {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mboundView4;
    public long dirtyFlags = -1;

    public PeopleNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used. The 4 slots are the root, the image, the name text, and mboundView4
        // in slot 3.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 4, null, null));
    }

    private PeopleNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the name text (slot 2) before the image (slot 1).
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        this.mboundView4 = ((TextView) bindings[3]);
        mboundView4.setTag(null);
        nameText.setTag(null);
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            // 20 is the count id and 15 the item id. Any other id returns false.
            this.count = (java.lang.Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        } else {
            if (15 != variableId) {
                return false;
            }
            this.itemInfo = (com.dratavia.dolphin.vo.ItemInfo) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        com.dratavia.dolphin.vo.ItemInfo itemInfo = this.itemInfo;
        Drawable stepDrawable = null;
        String itemInfoType = null;
        String peopleNumText = null;
        int itemInfoNum = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null count into 0, so a missing count still requests the step
            // drawable for 0.
            int unboxedCount = safeUnbox(count);
            stepDrawable = RouteIconUtils.getStepDrawable(getRoot().getContext(), unboxedCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (itemInfo != null) {
                itemInfoNum = itemInfo.getNum();
                itemInfoType = itemInfo.getType();
            }
            // A null itemInfo leaves num at 0, so the text is built from "0" and the type is null.
            StringBuilder builder = CommonUtils.newStringBuilder(String.valueOf(itemInfoNum));
            // mboundView4, people_num and the builder are handed to appendViewString, and the
            // string it returns is what gets set below.
            peopleNumText = CommonUtils.appendViewString(mboundView4, R.string.people_num, builder);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, peopleNumText);
            TextViewBindingAdapter.setText(nameText, itemInfoType);
        }
        // Example: setting only the count gives flags 0x1, which matches 0x5 but not 0x6, so only
        // the image is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageView, stepDrawable);
        }
    }
}
