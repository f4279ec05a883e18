/*
 * Binds a list page header to a RenviFenListViewModel. The model's type string switches one view's
 * visibility, and the model's listResult LiveData supplies the customer name and balance texts.
 * setListModel stores the model and sets a dirty bit. The LiveData is observed in slot 0, so a new
 * result reaches onFieldChange, sets its own bit, and leads to a rebind. executeBindings
 * re-registers that slot on each data pass, which keeps the observer pointed at the current
 * model's LiveData.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.waterelectricitymeter.model.RenviFenList;

import app.binding.BindingAdapters;
import app.renvifen.viewmodel.RenviFenListViewModel;

public class RenviFenBinding2 extends ListPageBinding2 {

    /**
     * These four views are found by id only; this class binds no data to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.textView59, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }

    /**
     * Bits: 0x1 listResult changed, 0x2 model replaced, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public RenviFenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RenviFenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot, used for listResult.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // mboundView2 belongs to the superclass and is filled from slot 2.
        this.mboundView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 32 is accepted.
        if (32 == variableId) {
            setListModel((RenviFenListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListModel(@Nullable RenviFenListViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelListResult((MutableLiveData<RenviFenList>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData's value changed. Any other field id returns false, so no
     * rebind is requested.
     */
    private boolean onChangeListModelListResult(MutableLiveData<RenviFenList> ListModelListResult, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenviFenListViewModel listModel = this.listModel;
        boolean listModelTypeJavaLangString1 = false;
        String listModelListResultBalance = null;
        String listModelListResultCustomerName = null;

        // Mask 0x7 covers every bit. A new result alone skips the type check below, because type
        // is not LiveData and only a new model or a full rebind can change it.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // read ("1").equals(listModel.type)
                    listModelTypeJavaLangString1 = ("1").equals(listModel != null ? listModel.getType() : null);
            }

                    // read listModel.listResult
                    LiveData<RenviFenList> listModelListResult1 = null;
                    if (listModel != null) {
                        listModelListResult1 = listModel.getListResult();
                    }
                    // This runs on every data pass, so a replaced model moves slot 0 to its own
                    // listResult. Passing null removes the observer.
                    updateLiveDataRegistration(0, listModelListResult1);


                    RenviFenList listModelListResult = null;
                    if (listModelListResult1 != null) {
                        // read listModel.listResult.getValue()
                        listModelListResult = listModelListResult1.getValue();
                    }


                    // With no result yet, both texts are set to null.
                    if (listModelListResult != null) {
                        // read listModel.listResult.getValue().customerName
                        listModelListResultCustomerName = listModelListResult.getCustomerName();
                        // read listModel.listResult.getValue().balance
                        listModelListResultBalance = listModelListResult.getBalance();
                    }
        }

        // mboundView2's visibility depends only on the type flag.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisibleGone(this.mboundView2, listModelTypeJavaLangString1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The balance goes to mboundView3. The customer name is written into emptyText.
            TextViewBindingAdapter.setText(this.mboundView3, listModelListResultBalance);
            TextViewBindingAdapter.setText(this.emptyText, listModelListResultCustomerName);
        }
    }
}
