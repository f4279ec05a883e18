/*
 * Binds a hall company to a row that shows its name and reports clicks to a listener. setVariable
 * stores the company (bit 0x1) or the listener (bit 0x2) and requests a rebind. executeBindings
 * rewrites the name on a company change or a full rebind, and attaches the click listener only on
 * a full rebind. The click listener is built with this binding as its item-click callback, and
 * onItemClick passes the current company to the current listener when both are set.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One company of the company hall: its name; a click hands the company to the listener.
 */
public class HallCompanyItemBinding extends HallCompanyBinding implements app.listener.PositionClickListener.ItemClickListener {

    // Dirty bits: 0x1 company, 0x2 listener, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once per row and never replaced, so attaching it a single time is enough.
     */
    @NonNull
    public final View.OnClickListener rowClickListener;

    public HallCompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, a guideline, the name text and a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HallCompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        // Built with this binding as its item-click callback and the id 1.
        this.rowClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.company = (com.dratavia.dolphin.vo.HallCompany) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (16 == variableId) {
            this.listener = (app.adapter4.HallCompanyAdapter.HallCompanyClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.HallCompany company = this.company;
        // A null company sets the name to null, which clears the text.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, company != null ? company.getName() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-rebind bit attaches the listener, since the listener object never
            // changes after construction.
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The fields are copied to locals so that the null check and the call use the same values.
        app.adapter4.HallCompanyAdapter.HallCompanyClickListener listener = this.listener;
        com.dratavia.dolphin.vo.HallCompany company = this.company;
        // A click before both the company and the listener are set is ignored; the position
        // argument is not used.
        if (listener != null && company != null) {
            listener.onItemClick(company);
        }
    }
}
