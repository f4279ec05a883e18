/*
 * Fills a patrol-point row with the point's name, its address, its route count plus a suffix from
 * resources, and the handler's name. setVariable stores the point and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and, when
 * either is set, rereads every value and writes all four texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

@SuppressWarnings("unchecked")
public class PatrolPointBinding2 extends PatrolPointBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 5 to 8 for views that the superclass receives but that get no binding
        // here.
        sViewsWithIds.put(R.id.imageView11, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.textView27, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PatrolPointBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the tagged views fill 0 to 4 and the ids above fill 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PatrolPointBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order (slot 1, then 7, 6, 2, 8, 3, 4), so
        // moving one would hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so a full invalidation writes all four texts.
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
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            patrolPoint = (com.dratavia.dolphin.vo.PatrolPoint) variable;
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
        // No local fields are observed, so edits inside the point need another setVariable to
        // show.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long patrolPointRouteCount = 0;
        java.lang.String patrolPointPointName = null;
        java.lang.String stringValueOfPatrolPointRouteCount = null;
        java.lang.String patrolPointDealUser = null;
        java.lang.String patrolPointPointAddress = null;
        com.dratavia.dolphin.vo.PatrolPoint patrolPoint = this.patrolPoint;

        if ((dirtyFlags & 0x3L) != 0) {
                // With patrolPoint null the texts stay null and routeCount stays 0, so the count
                // text is still built, from "0".
                if (patrolPoint != null) {
                    // read patrolPoint.pointName
                    patrolPointPointName = patrolPoint.getPointName();
                    // read patrolPoint.pointAddress
                    patrolPointPointAddress = patrolPoint.getPointAddress();
                    // read patrolPoint.routeCount
                    patrolPointRouteCount = patrolPoint.getRouteCount();
                    // read patrolPoint.dealUser
                    patrolPointDealUser = patrolPoint.getDealUser();
                }


                // read patrolPoint.routeCount + @string/item
                stringValueOfPatrolPointRouteCount = app.common.util.CommonUtils.appendViewString(this.addressText, R.string.item, new java.lang.StringBuilder().append(patrolPointRouteCount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, patrolPointPointName);
            // timeText receives pointAddress, addressText receives the route-count text and
            // statusText receives dealUser, so the values do not follow the view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, patrolPointPointAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringValueOfPatrolPointRouteCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, patrolPointDealUser);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patrolPoint
        flag 1 (0x2L): null
    flag mapping end*/
}
