/*
 * Binds a work-bench screen to a WorkBenchViewModel and to an included loading_state layout. The
 * dataResult LiveData is observed as local field 0 and the included binding as field 1; their
 * callbacks set bits 0x1 and 0x2, setItemData sets 0x4 and invalidateAll 0x8. executeBindings
 * passes the current Resource to the included binding and shows refreshLayout only for SUCCESS. It
 * attaches the click listener on a full invalidate and finally runs the included binding's own
 * pending bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

public class WorkOrderListBinding extends app.databinding.ItemListBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots. The loading_state layout is included inside slot 0 (the root), and its
        // binding occupies slot 3, which becomes headerInfo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{3}, new int[]{R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.cl_main, 6);
        sViewsWithIds.put(R.id.rv_menu, 7);
        sViewsWithIds.put(R.id.textView98, 8);
        sViewsWithIds.put(R.id.view50, 9);
        sViewsWithIds.put(R.id.rv_todo, 10);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    public WorkOrderListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkOrderListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 2,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (app.databinding.LoadingStateBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[9]
        );
        // Attaches the included binding to this one. headerInfo is then invalidated, checked for
        // pending work, bound and given the lifecycle owner alongside this binding.
        setContainedBinding(this.headerInfo);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.refreshLayout.setTag(null);
        this.mposition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        // itemData
        app.workbench.WorkBenchViewModel itemData = mItemData;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;



        itemDataJavaLangObjectNull = (itemData) != (null);
        // The call below runs only when itemData is non-null; a click before setItemData does
        // nothing.
        if (itemDataJavaLangObjectNull) {




            i0.a.c().a(android.net.Uri.parse("/workorder/search")).navigation();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is the full-invalidate bit. The included binding is invalidated too, so both
            // rebind from scratch.
            mDirtyFlags = 8L;
        }
        headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true until headerInfo
        // is bound as well.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 routes through setItemData; any other id returns false.
        if (32 == variableId) {
            setItemData((app.workbench.WorkBenchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemData(@androidx.annotation.Nullable app.workbench.WorkBenchViewModel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same lifecycle owner.
        headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDataDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1:
                return onChangeHeaderInfo((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ItemDataDataResult, int fieldId) {
        // Only field id 0 is a value change. Bit 0x1 triggers recomputing the resource and
        // refreshLayout visibility.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderInfo(app.databinding.LoadingStateBinding HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 is outside the 0xd mask in executeBindings, so a headerInfo change
                    // alone recomputes nothing here. Its views are updated through
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBooleanTrue = false;
        androidx.lifecycle.LiveData<Resource<java.lang.String>> itemDataDataResult = null;
        Resource<java.lang.String> itemDataDataResultGetValue = null;
        app.workbench.WorkBenchViewModel itemData = mItemData;



        // Mask 0xd is 0x1 | 0x4 | 0x8: a new dataResult value, a new itemData, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


                if (itemData != null) {
                    // read itemData.dataResult
                    itemDataDataResult = itemData.dataResult;
                }

                // Points slot 0 at the current view model's dataResult, so replacing itemData
                // moves the observation; a null itemData passes null.
                updateLiveDataRegistration(0, itemDataDataResult);


                if (itemDataDataResult != null) {
                    // read itemData.dataResult.getValue()
                    itemDataDataResultGetValue = itemDataDataResult.getValue();
                }


                // With no itemData, no value, or any status other than SUCCESS, dataBooleanTrue
                // stays false. A value with status SUCCESS makes it true.
                if (itemDataDataResultGetValue != null) {
                    // read itemData.dataResult.getValue().status == SUCCESS
                    dataBooleanTrue = itemDataDataResultGetValue.getStatus() == Status.SUCCESS;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The included binding receives the Resource, possibly null, before refreshLayout's
            // visibility is set.
            this.headerInfo.setResource(itemDataDataResultGetValue);
            app.binding.BindingAdapters.setVisibleGone(this.refreshLayout, dataBooleanTrue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets bit 0x8, so the listener is attached on the first bind and
            // after full invalidations.
            this.mposition.setOnClickListener(mCallback7);
        }
        // Runs headerInfo's pending bindings after setResource, so the included views show the
        // value set earlier in this pass.
        executeBindingsOn(headerInfo);
    }
}
