/*
 * Binds a screen with a list, a status group and an included loading-state layout to a
 * TaskListViewModel and an ActionCallback presenter. Each observed LiveData and the included
 * binding set a bit in mDirtyFlags through onFieldChange, and the two setters set their own bits.
 * executeBindings later takes and clears all bits in one locked step and updates only the views
 * whose bits are set. Bit 0x20, set by invalidateAll, forces every update, including wiring the
 * loading header's progress callback to mCallback192, whose clicks reach the presenter through
 * onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import app.binding.BindingAdapters;
import app.deal.TaskListViewModel;
import app.listener.PositionAction;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;

public class RecyclerListBinding extends StatusHeaderBinding implements PositionAction.PositionCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final ActionCallback mCallback192;

    /**
     * mapBindings walks the root and fills a seven-slot array: 0 the root layout, 1 the list, 2
     * the group, 3 the included loading binding, and 4 to 6 the views listed in sViewsWithIds.
     */
    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[6]
                , (Group) bindings[2]
                , (ImageView) bindings[5]
                , (LoadingStateBinding) bindings[3]
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[4]
        );
        // Tags on bound views are cleared once they are mapped, and setContainedBinding links the
        // included header so a rebind it requests goes through this binding.
        this.groupView.setTag(null);
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new PositionAction(this, 1);
        // Sets bit 0x20, so the first executeBindings computes every view and wires the header
        // callback.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatusModelEmptyLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeStatusModelResultLiveData((MutableLiveData<Resource<String>>) object, fieldId);
            case 2:
                return onChangeHeaderBinding((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatusModelEmptyLiveData(MutableLiveData<Boolean> StatusModelEmptyLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; other field ids
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusModelResultLiveData(MutableLiveData<Resource<String>> StatusModelResultLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(LoadingStateBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> statusModelEmptyLiveData = null;
        LiveData<Resource<String>> statusModelResultLiveData = null;
        TaskListViewModel statusModel = this.statusModel;
        boolean groupViewVisibleGone = false;
        boolean listVisibleGone = false;
        String statusModelResultLiveDataGetValueData = null;
        Resource<String> statusModelResultLiveDataGetValue = null;

        // 0x33 covers a full rebind (0x20), a new statusModel (0x10) and either LiveData change
        // (0x1, 0x2); a presenter change (0x8) or header change (0x4) alone skips every read here.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null statusModel the LiveData stays null, and registering null drops
                    // the old observer, so a replaced model stops triggering rebinds.
                    if (statusModel != null) {
                        // read statusModel.emptyLiveData
                        statusModelEmptyLiveData = statusModel.getLoading();
                    }
                updateLiveDataRegistration(0, statusModelEmptyLiveData);

                // read statusModel.emptyLiveData.getValue()
                groupViewVisibleGone = safeUnbox(statusModelEmptyLiveData != null ? statusModelEmptyLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (statusModel != null) {
                        // read statusModel.resultLiveData
                        statusModelResultLiveData = statusModel.dataResult;
                    }
                updateLiveDataRegistration(1, statusModelResultLiveData);


                    if (statusModelResultLiveData != null) {
                        // read statusModel.resultLiveData.getValue()
                        statusModelResultLiveDataGetValue = statusModelResultLiveData.getValue();
                    }


                    if (statusModelResultLiveDataGetValue != null) {
                        // read statusModel.resultLiveData.getValue().getData()
                        statusModelResultLiveDataGetValueData = statusModelResultLiveDataGetValue.getData();
                    }
                    // True only when the result holds non-null data; a Resource whose getData() is
                    // null, or no Resource at all, gives false.
                    listVisibleGone = statusModelResultLiveDataGetValueData != null;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisibleGone(this.groupView, groupViewVisibleGone);
        }
        // Only a full invalidate sets 0x20, so the header's progress callback is set then rather
        // than on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.headerBinding.setProgressState(mCallback192);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a result update sets only 0x2; 0x2 & 0x32 is nonzero, so the header gets
            // the new Resource and list visibility is refreshed, while 0x2 & 0x31 is zero and the
            // group is left alone.
            this.headerBinding.setResource(statusModelResultLiveDataGetValue);
            BindingAdapters.setVisibleGone(this.list, listVisibleGone);
        }
        // The included header runs its own pending bindings right after its setters, so it shows
        // this pass's values.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included header has pending work of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing: 0x20 is inside every mask in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The header is fully invalidated as well, and requestRebind schedules the next
        // executeBindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the presenter and 31 the model; any other id returns false so the caller
        // knows it was not handled.
        if (3 == variableId) {
            setPresenter((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setStatusModel((TaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings: the presenter is read at click time in
            // onPosition, so setting it updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStatusModel(@Nullable TaskListViewModel StatusModel) {
        this.statusModel = StatusModel;
        synchronized (this) {
            // Bit 0x10 is inside masks 0x31 and 0x32, so a new model re-reads both LiveData and
            // moves their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void onPosition(int sourceId) {
        // localize variables for thread safety
        // presenter
        ActionCallback presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is copied to a local first so the null check and the call use the same
        // reference even if setPresenter runs in between.
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {

            // Any click on the header's progress callback lands here and calls onAction when a
            // presenter is set.
            presenter.onAction();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so its own LiveData bindings follow the same
        // lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Seven slots match mapBindings; the root layout (index 0) includes loading_state into
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {3}
            , new int[] {R.layout.loading_state});
        // Views found by id rather than by tag: toolbar in slot 4, image in slot 5, error text in
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imageView82, 5);
        sViewsWithIds.put(R.id.error_msg, 6);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 loading LiveData, 0x2 result LiveData, 0x4 header binding, 0x8 presenter, 0x10
     * statusModel, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
}
