/*
 * Binds a policy list screen to a PolicyListViewModel. The constructor finds the views through
 * mapBindings. A call to setModel, or a change to the model's count LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads those bits to choose which views
 * to refresh. The count LiveData is observed in slot 0, so its changes arrive through
 * onFieldChange, while the model's type is read only when a model is set or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

public class PolicyListBinding2 extends SearchListBinding10  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // Each entry maps a layout id to its index in the bindings array. Indices 1 to 4 are views
        // found by their binding tags, and index 0 is the root.
        sViewIdMap.put(R.id.toolbar, 5);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.view60, 6);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.view104, 7);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 8);
        sViewIdMap.put(com.dratavia.dolphin.rg.R.id.rv, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PolicyListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot for each index from 0 to 9 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }
    private PolicyListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is taken by the model's count LiveData
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (com.dratavia.dolphin.widget.SearchView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, now that
        // fields hold them.
        this.emptyGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first frame binds all of them even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both masks 0x7 and 0x6 in
                // executeBindings, so every view is rebound.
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
        // 31 is the only id accepted, and it is the same id setModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (31 == variableId) {
            setModel((app.viewmodel6.PolicyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.viewmodel6.PolicyListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a new model rereads the type and
            // re-registers the new model's count LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id that LiveData changes report, sets bit 0x1; any other id returns
     * false and requests no rebind.
     */
    private boolean onChangeModelCount(androidx.lifecycle.LiveData<java.lang.Long> ModelCount, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelTypeVisible = false;
        java.lang.String stringValueOfModelCountCount = null;
        java.lang.String modelCountStringFormatPolicyCountStringValueOfModelCountCountString = null;
        com.dratavia.dolphin.vo.DetailType stringValueModelType = null;
        boolean modelTypeIsNull = false;
        java.lang.String stringValueModelTypeTypeName = null;
        androidx.lifecycle.LiveData<java.lang.Long> modelCount = null;
        java.lang.Long modelCountGetValue = null;
        app.viewmodel6.PolicyListViewModel model = this.mModel;

        // Example: a count change alone sets 0x1, which passes this mask but not 0x6 below, so
        // only countText is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                }
                // Registering null when the model or its count is missing drops any observation
                // left in slot 0 by an earlier model.
                updateLiveDataRegistration(0, modelCount);


                // A null LiveData or a null value unboxes to 0, so the text becomes the
                // policy_count string, then "0", then the policy_item string.
                if (modelCount != null) {
                    // read model.count.getValue()
                    modelCountGetValue = modelCount.getValue();
                }


                // read String.valueOf(model.count.getValue())
                stringValueOfModelCountCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(modelCountGetValue));
                // policy_count text followed by the count
                modelCountStringFormatPolicyCountStringValueOfModelCountCountString = app.common.util.CommonUtils.appendResourceString(countText, com.dratavia.dolphin.rg.R.string.policy_count, new java.lang.StringBuilder(), stringValueOfModelCountCount);
                // then the policy_item text
                modelCountStringFormatPolicyCountStringValueOfModelCountCountString = app.common.util.CommonUtils.appendViewString(countText, com.dratavia.dolphin.rg.R.string.policy_item, app.common.util.CommonUtils.newStringBuilder(modelCountStringFormatPolicyCountStringValueOfModelCountCountString));
        }
        // type comes from a plain getter and is not observed, so a changed type shows only after
        // setModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {


                if (model != null) {
                    // read model.type
                    stringValueModelType = model.getType();
                }


                // read model.type == null
                modelTypeIsNull = stringValueModelType == null;


                // read model.type != null
                modelTypeVisible = stringValueModelType != null;


                if (stringValueModelType != null) {
                    // read model.type.typeName
                    stringValueModelTypeTypeName = stringValueModelType.getTypeName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // emptyGroup receives true when a type exists and divider receives true when it is
            // null, so the two always get opposite values; titleText gets null when there is no
            // type.
            app.binding.BindingAdapters.setVisibleGone(this.emptyGroup, modelTypeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueModelTypeTypeName);
            app.binding.BindingAdapters.setVisibleGone(this.divider, modelTypeIsNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, modelCountStringFormatPolicyCountStringValueOfModelCountCountString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
