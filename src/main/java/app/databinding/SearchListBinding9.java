/*
 * Binds a searchable, refreshable list layout to a VisitorListViewModel and a page ActionCallback.
 * The only LiveData it observes is the view model's dataResult, whose value goes to an included
 * loading-state layout on every pass that involves the view model. A tap on mboundView1 sets the
 * view model's refreshing flag to true. The callback given to the included layout calls the
 * current pageState through onPosition.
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

public class SearchListBinding9 extends RefreshListBinding9
                                   implements PositionAction.PositionCallback,
                                              PositionClickListener.ItemClickListener {

    /**
     * One included loading_state layout sits at slot 2 of a 14-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 13 hold views found by id; slot 1 is the view that takes the click listener.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                        new String[] {"loading_state"},
                        new int[] {2},
                        new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.view_search, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.tv_filter, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.rv, 13);
    }

    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * View in slot 1 that receives the refresh listener.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Built with position 2 and handed to the included layout; onPosition ignores the number.
     */
    @Nullable
    public final presenters.ActionCallback mPresenterCallback;
    /**
     * Built with position 1; onItemClick sets refreshing to true.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public SearchListBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of tracked observables: dataResult (0) and the included binding (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (app.databinding.LoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.includedBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mPresenterCallback = new app.listener.PositionAction(this, 2);
        mClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in both masks of executeBindings, so this forces every binding to
                // run again.
                mDirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            setListState((app.visitor.viewmodel.VisitorListViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListState(@Nullable app.visitor.viewmodel.VisitorListViewModel ListState) {
        this.listState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListStateDataResult((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateDataResult(androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> ListStateDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(LoadingStateBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.Resource<java.lang.String>> listStateDataResult = null;
        com.dratavia.dolphin.vo.Resource<java.lang.String> listStateDataResultGetValue = null;
        app.visitor.viewmodel.VisitorListViewModel listState = this.listState;

        if ((dirtyFlags & 0x19L) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (listState != null) {
                        // read listState.dataResult
                        listStateDataResult = listState.dataResult;
                    }
                    // Registering null when no view model is set drops the observer on the old
                    // dataResult.
                    updateLiveDataRegistration(0, listStateDataResult);


                    if (listStateDataResult != null) {
                        // read listState.dataResult.getValue()
                        listStateDataResultGetValue = listStateDataResult.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // Neither line depends on a variable, so both run only after invalidateAll.
                this.includedBinding.setProgressState(mPresenterCallback);
                this.mboundView1.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null resource is passed on unchanged.
                this.includedBinding.setResource(listStateDataResultGetValue);
        }
        // The included layout's pending bindings run here, after its resource was set above.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // listState
        app.visitor.viewmodel.VisitorListViewModel listState = this.listState;
        // listState != null
        boolean listStateJavaLangObjectNull = false;



        listStateJavaLangObjectNull = (listState) != (null);
        if (listStateJavaLangObjectNull) {




            listState.getRefreshing().setValue(true);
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
        flag 0 (0x1L): listState.dataResult
        flag 1 (0x2L): includedBinding
        flag 2 (0x4L): pageState
        flag 3 (0x8L): listState
        flag 4 (0x10L): null
    flag mapping end*/
}
