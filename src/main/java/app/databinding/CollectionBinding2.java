/*
 * Binds a collection list screen to a CollectionViewModel held in listState and an ActionCallback
 * held in pageState. executeBindings reads the result and selected-type LiveData to set the
 * empty-group and second-list visibilities and the toolbar title, and hands the Resource to the
 * included loading_state binding. That binding also receives mCallback, whose actions come back
 * through onPosition to pageState.onAction. LiveData changes reach onFieldChange, which sets dirty
 * bit 0x1 or 0x2, while setVariable, setListState and invalidateAll set 0x8, 0x10 and 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindingAdapters;
import app.viewmodel6.CollectionViewModel;
import app.listener.PositionAction;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.CollectionType;
import com.dratavia.dolphin.vo.Resource;

/**
 * Dirty bits: 0x1 result, 0x2 selected type, 0x4 included binding, 0x8 pageState, 0x10 listState
 * and 0x20 full rebind; 0x40 and 0x80 are set only within one executeBindings pass.
 */
public class CollectionBinding2 extends RefreshableListBinding implements PositionAction.PositionCallback {

    /**
     * Describes the loading_state layout included under the root at binding slot 4, for
     * mapBindings to build the LoadingStateBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ActionCallback mCallback;
    /**
     * Starts at -1 so the first executeBindings pass runs every block.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the included loading_state takes slot 4, and the two plain ids below take
        // slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{4}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public CollectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array indexed by slot, which the private constructor casts
        // to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CollectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 3 is the count of observable local fields and matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (Group) bindings[3]
                , (LoadingStateBinding) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[5]
                , (Toolbar) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.emptyGroup.setTag(null);
        setContainedBinding(this.includedToolbarBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The loading state's action arrives in onPosition as source 1.
        mCallback = new PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public final void onPosition(int sourceId) {
        ActionCallback pageState = this.pageState;
        if (pageState != null) {
            pageState.onAction();
        }
    }

    @Override
    public void setListState(@Nullable CollectionViewModel ListState) {
        this.listState = ListState;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionViewModel listState = this.listState;
        int selectedTypeValueIdIntZero = 0;
        String typeNameAndroidStringMyCollection = null;
        Resource resourceValue = null;
        boolean realHasData = false;
        String typeNameValue = null;
        boolean resourceValueStatus = false;

        // 0x33 covers result, selected type, model and full-rebind changes.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData listStateResultLiveData = null;
                if (listState != null) {
                    listStateResultLiveData = listState.dataResult;
                }
                // Id 0 routes changes of this LiveData to bit 0x1 through onFieldChange.
                updateLiveDataRegistration(0, listStateResultLiveData);
                if (listStateResultLiveData != null) {
                    resourceValue = (Resource) listStateResultLiveData.getValue();
                }
                String resourceValueData = null;
                if (resourceValue != null) {
                    // The Resource's data is cast to String, and realHasData is true for any
                    // non-null data.
                    resourceValueData = (String) resourceValue.getData();
                }
                realHasData = (resourceValueData) != (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData listStateSelectedType = null;
                if (listState != null) {
                    listStateSelectedType = listState.getSelectedType();
                }
                // Id 1 routes changes of the selected type to bit 0x2.
                updateLiveDataRegistration(1, listStateSelectedType);
                CollectionType selectedTypeValue = null;
                if (listStateSelectedType != null) {
                    selectedTypeValue = (CollectionType) listStateSelectedType.getValue();
                }
                int selectedTypeValueId = 0;
                if (selectedTypeValue != null) {
                    selectedTypeValueId = selectedTypeValue.getId();
                    typeNameValue = selectedTypeValue.getTypeName();
                }
                // A missing type leaves the id at 0, so both no selection and a type with id 0
                // make secondList visible.
                resourceValueStatus = (selectedTypeValueId) == (0);
                // without a type name the title falls back to the default collection title
                selectedTypeValueIdIntZero = (typeNameValue == null) ? (1) : (0);
                if (selectedTypeValueIdIntZero != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Example: a selected type whose name is null gives the my_collection string from the
            // toolbar's resources; a type with a name shows that name.
            typeNameAndroidStringMyCollection = (selectedTypeValueIdIntZero != 0) ? toolbar.getResources().getString(R.string.my_collection) : typeNameValue;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // emptyGroup is shown when the data is non-null and gone otherwise.
            BindingAdapters.setVisibleGone(this.emptyGroup, realHasData);
            this.includedToolbarBinding.setResource(resourceValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback never changes, so it is handed to the included binding only on a full
            // rebind.
            this.includedToolbarBinding.setProgressState(mCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisibleGone(this.secondList, resourceValueStatus);
            this.toolbar.setTitle(typeNameAndroidStringMyCollection);
        }
        // Runs the included binding's pending work after setResource so it reflects this pass.
        executeBindingsOn(includedToolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only fieldId 0, then sets bit 0x1 and returns true to schedule a rebind.
     */
    private boolean onChangeListStateResultLiveData(MutableLiveData ListStateResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the selected-type LiveData, setting bit 0x2.
     */
    private boolean onChangeListStateSelectedType(MutableLiveData ListStateSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the included binding, setting bit 0x4.
     */
    private boolean onChangeIncludedToolbar(LoadingStateBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListStateResultLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeListStateSelectedType((MutableLiveData) object, fieldId);
            case 2:
                return onChangeIncludedToolbar((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.pageState = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else if (31 == variableId) {
            setListState((CollectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
