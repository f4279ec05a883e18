/*
 * Binds one collection entry to a row and routes taps on the row to the listener variable. The row
 * shows the title, a type label looked up as a string resource, and a formatted creation time.
 * setVariable stores the entry (bit 1) or the listener (bit 2) and requests a rebind, and
 * invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock and refreshes
 * only the views those bits affect. The click path reads both variables at tap time, so a new
 * listener needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.Collection;

import app.adapter4.CollectionAdapter;
import app.listener.PositionClickListener;
import app.util.DateUtils;

public class CollectionItemBinding extends CollectionBinding implements PositionClickListener.ItemClickListener {
    /**
     * Pending-change bits, read and written under this object's lock: 1 means the collection
     * changed, 2 the listener changed, 4 a full rebind.
     */
    public long dirtyFlags;

    @Nullable
    public final View.OnClickListener mCallback6;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView timeView;

    public CollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the two superclass text views at 1 and 2, and the time
        // view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CollectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // This value is a placeholder, because invalidateAll at the end of the constructor
        // replaces it with bit 4 alone.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        timeView = (TextView) bindings[3];
        timeView.setTag(null);
        tvTitle.setTag(null);
        tvContent.setTag(null);
        setRootTag(root);
        mCallback6 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both variables are read when the tap happens, so the entry passed on is whichever was
        // bound last. With no listener the tap does nothing, and a null collection is passed
        // through as null.
        Collection collection = this.mCollection;
        CollectionAdapter.CollectionListener collectionState = this.mCollectionState;

        if (collectionState != null) {
            collectionState.onItemClick(collection);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are copied and zeroed under the lock, a setVariable that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }

        long p1CreateTime = 0L;
        int p1TypeDesc = 0;
        Collection p1 = this.mCollection;
        String contextGetStringP1TypeDescP1 = null;
        String p1Title = null;
        String p1CreateTime1 = null;
        // Mask 5 covers the collection bit and the full-rebind bit. Example: after setVariable(15,
        // c) the flags are 1, and 1 & 5 = 1, so the three texts are rewritten but the click
        // listener, which needs bit 4, is not reattached. A listener-only change gives 2 & 5 = 0
        // and touches no view.
        long dirtyFlags1 = dirtyFlags & 5L;

        if (dirtyFlags1 != 0) {


            // With a null collection, createTime stays 0 and is still used below, and the type text stays null.
            if (p1 != null) {
                // read collection.typeDesc
                p1TypeDesc = p1.getTypeDesc();
                // read collection.createTime
                p1CreateTime = p1.getCreateTime();
                // read collection.title
                p1Title = p1.getTitle();
            }


            // read context.getString(collection.typeDesc)
            contextGetStringP1TypeDescP1 = p1 != null ? getRoot().getContext().getString(p1TypeDesc) : null;

            p1CreateTime1 = DateUtils.formatDate(p1CreateTime);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The listener only needs attaching on a full rebind because it reads the variables at
            // tap time.
            rootLayout.setOnClickListener(mCallback6);
        }
        if (dirtyFlags1 != 0) {
            TextViewBindingAdapter.setText(timeView, p1CreateTime1);
            TextViewBindingAdapter.setText(tvTitle, p1Title);
            TextViewBindingAdapter.setText(tvContent, contextGetStringP1TypeDescP1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 4 alone is enough, since every check in executeBindings includes bit 4.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 16 holds the listener and id 15 holds the collection. Any other id returns false and
        // changes nothing.
        if (16 == variableId) {
            this.mCollectionState = (CollectionAdapter.CollectionListener) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (15 == variableId) {
            this.mCollection = (Collection) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
