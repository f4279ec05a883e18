/*
 * Binds a list layout to a PolicyTypeViewModel and a page ActionCallback, and drives an included
 * loading-state layout. executeBindings reads two LiveData fields from the view model. The result
 * resource is passed to the included layout and decides whether groupView is shown; the total from
 * the types value is shown in titleText. Both LiveData fields are registered, so their changes
 * come back through onFieldChange and set bits for the next pass. A tap on dividerView sets the
 * view model's loading flag, and the callback given to the included layout reaches pageState
 * through onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionAction;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;

public class PolicyListBinding extends ProfileBinding3
                                 implements PositionClickListener.ItemClickListener,
                                            PositionAction.PositionCallback {

    /**
     * Declares one included loading_state layout at slot 4 inside the root at slot 0. The 14 is
     * the size of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 13 hold views found by id. The included layout and the views set up in the
     * constructor use the lower slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                        new String[] {"loading_state"},
                        new int[] {4},
                        new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.view106, 6);
        sViewsWithIds.put(R.id.textView154, 7);
        sViewsWithIds.put(R.id.view102, 8);
        sViewsWithIds.put(R.id.view103, 9);
        sViewsWithIds.put(R.id.imageView49, 10);
        sViewsWithIds.put(R.id.textView153, 11);
        sViewsWithIds.put(R.id.textView80, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }

    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Built with position 1 and attached to dividerView; a tap reaches onItemClick.
     */
    @Nullable
    public final View.OnClickListener mClickListener;
    /**
     * Built with position 2 and handed to the included layout; when it fires, onPosition calls the
     * current pageState.
     */
    @Nullable
    public final presenters.ActionCallback mPresenterCallback;

    public PolicyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PolicyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observables: the result LiveData (0), the types LiveData
        // (1) and the included binding (2). These are the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (app.databinding.LoadingStateBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.groupView.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.includedBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.listener.PositionClickListener(this, 1);
        mPresenterCallback = new app.listener.PositionAction(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 is in every mask below, so this alone forces a full rebind. The included
        // binding is invalidated too, so it also redraws on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included layout has pending work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setPageState((presenters.ActionCallback) variable);
        }
        else if (31 == variableId) {
            setProfileState((app.viewmodel6.PolicyTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageState(@Nullable presenters.ActionCallback PageState) {
        this.pageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setProfileState(@Nullable app.viewmodel6.PolicyTypeViewModel ProfileState) {
        this.profileState = ProfileState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileStateTextResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeProfileStateTypes((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.PolicyType>) object, fieldId);
            case 2 :
                return onChangeIncludedBinding((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileStateTextResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ProfileStateTextResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileStateTypes(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.PolicyType> ProfileStateTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LoadingStateBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringProfileStateTypesTotal = null;
        app.viewmodel6.PolicyTypeViewModel profileState = this.profileState;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.PolicyType> profileStateTypes = null;
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> profileStateTextResult = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileStateTextResult = false;
        com.dratavia.dolphin.vo.Resource<java.lang.String> profileStateTextResultGetValue = null;
        java.lang.String profileStateTextResultGetValueData = null;
        int profileStateTypesTotal = 0;
        com.dratavia.dolphin.vo.PolicyType profileStateTypesGetValue = null;

        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (profileState != null) {
                        // read profileState.textResult
                        profileStateTextResult = profileState.dataResult;
                    }
                    // Registering null when no view model is set stops observing the previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, profileStateTextResult);


                    if (profileStateTextResult != null) {
                        // read profileState.textResult.getValue()
                        profileStateTextResultGetValue = profileStateTextResult.getValue();
                    }


                    // groupView's flag is true only when the LiveData value and its data are both
                    // non-null. A null view model, value or data gives false.
                    if (profileStateTextResultGetValue != null) {
                        // read profileState.textResult.getValue().getData()
                        profileStateTextResultGetValueData = profileStateTextResultGetValue.getData();
                    }


                    // read profileState.textResult.getValue().getData() != null
                    androidxDatabindingViewDataBindingSafeUnboxProfileStateTextResult = profileStateTextResultGetValueData != null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (profileState != null) {
                        // read profileState.types
                        profileStateTypes = profileState.getTypes();
                    }
                    updateLiveDataRegistration(1, profileStateTypes);


                    if (profileStateTypes != null) {
                        // read profileState.types.getValue()
                        profileStateTypesGetValue = profileStateTypes.getValue();
                    }


                    // A missing types value leaves the total at 0, so titleText shows "0" rather
                    // than being empty.
                    if (profileStateTypesGetValue != null) {
                        // read profileState.types.getValue().getTotal()
                        profileStateTypesTotal = profileStateTypesGetValue.getTotal();
                    }


                    // read String.valueOf(profileState.types.getValue().getTotal())
                    stringProfileStateTypesTotal = java.lang.String.valueOf(profileStateTypesTotal);
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {

                // The same resource, which may be null, goes to the included layout.
                app.binding.BindingAdapters.setVisibleGone(this.groupView, androidxDatabindingViewDataBindingSafeUnboxProfileStateTextResult);
                this.includedBinding.setResource(profileStateTextResultGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Set only on a full rebind. The callback wraps this binding rather than
                // pageState, so it never needs replacing.
                this.includedBinding.setProgressState(mPresenterCallback);
                this.dividerView.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringProfileStateTypesTotal);
        }
        // Runs the included layout's pending bindings after its inputs were set above, so it shows
        // the new resource on this same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // profileState != null
        boolean profileStateJavaLangObjectNull = false;
        // profileState
        app.viewmodel6.PolicyTypeViewModel profileState = this.profileState;



        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {





            profileState.getLoading().setValue(true);
        }
    }
    @Override
    public final void onPosition(int position) {
        // pageState != null
        boolean pageStateJavaLangObjectNull = false;
        // pageState
        presenters.ActionCallback pageState = this.pageState;



        pageStateJavaLangObjectNull = (pageState) != (null);
        if (pageStateJavaLangObjectNull) {





            pageState.onAction();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileState.textResult
        flag 1 (0x2L): profileState.types
        flag 2 (0x4L): includedBinding
        flag 3 (0x8L): pageState
        flag 4 (0x10L): profileState
        flag 5 (0x20L): null
    flag mapping end*/
}
