/*
 * Binds a company list screen to a CompanyListViewModel held in item, showing a formatted total in
 * emptyText and wiring iconView's click. The model's total LiveData is observed in slot 0. A
 * change to it, a new item, or full invalidation sets a bit in mDirtyFlags, and executeBindings
 * recomputes the text. The click listener, built with this binding as callback, is attached only
 * on full invalidation. onItemClick sets the model's selectedType to TRUE.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class TotalCompanyBinding extends ListSearchBinding  implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bare R here is the picture library's R class; the other ids are qualified with the
        // app's R.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.searchView, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.view112, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 6);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;


    @Override
    public final void onItemClick(final int position, final android.view.View clickView) {
        // item event
        final app.viewmodel6.CompanyListViewModel itemHandler = this.item;
        // Nothing happens while item is null; position and clickView are ignored.
        if ((itemHandler) != (null)) {
            itemHandler.getSelectedType().setValue(java.lang.Boolean.TRUE);
        }
    }
    /**
     * Bits: 0x1 total, 0x2 item, 0x4 full invalidation. The initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1;
    public TotalCompanyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TotalCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position; slots 1 and 2 are
        // the tagged views bound below.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dratavia.dolphin.widget.SearchView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find iconView and emptyText.
        this.iconView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which lies in both tested masks, so the text and the listener are
                // both set.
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
            // Only id 31 is accepted; other ids return false.
            if (31 == variableId) {
                setItem((app.viewmodel6.CompanyListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.viewmodel6.CompanyListViewModel item) {
        this.item = item;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so a new item re-reads total and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the total LiveData registered in executeBindings; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTotal((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTotal(androidx.lifecycle.LiveData<java.lang.Long> ItemTotal, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock so changes arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalGetValueEmptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompanyJavaLangStringItemTotalGetValue = null;
        java.lang.Long itemTotalGetValue = null;
        app.viewmodel6.CompanyListViewModel item = this.item;
        java.lang.String emptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompany = null;
        androidx.lifecycle.LiveData<java.lang.Long> itemTotal = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.total
                    itemTotal = item.getTotal();
                }
                // With item null, null is registered for slot 0 and the total stays null.
                updateLiveDataRegistration(0, itemTotal);


                // Example: a total of 12 passes the Long 12 to String.format with the
                // total_company template; with no value, null is passed instead.
                if (itemTotal != null) {
                    // read item.total.getValue()
                    itemTotalGetValue = itemTotal.getValue();
                }

                    // read emptyText.resources.getString(com.dratavia.dolphin.rg.R.string.total_company)
                    emptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompany = emptyText.getResources().getString(com.dratavia.dolphin.rg.R.string.total_company);
                // read String.format(emptyText.resources.getString(com.dratavia.dolphin.rg.R.string.total_company), item.total.getValue())
                itemTotalGetValueEmptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompanyJavaLangStringItemTotalGetValue = java.lang.String.format(emptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompany, itemTotalGetValue);
        }
        // Only full invalidation sets 0x4, so the click listener is attached on that pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a new item or total updates the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, itemTotalGetValueEmptyTextResourcesGetStringComDrataviaDolphinRgRStringTotalCompanyJavaLangStringItemTotalGetValue);
        }
    }

}
