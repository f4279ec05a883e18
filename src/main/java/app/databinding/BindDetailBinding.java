/*
 * Binds a detail screen layout to a BindDetailViewModel. Two LiveData fields of the view model,
 * dataResult and detail, feed text, an image, visibility and the included loading state. Setters
 * and LiveData change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears those bits, then recomputes only the groups of views whose bits are
 * set. The included loading_state binding is handled as a child: invalidation, pending-binding
 * checks, the lifecycle owner and execution are all passed on to it. Its retry action comes back
 * through onPosition, which calls whatever listener is set at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dratavia.dolphin.rg.R;

public class BindDetailBinding extends ActivityToolbarBinding implements app.listener.PositionAction.PositionCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots are used; at index 0 the root carries one include, the
        // loading_state layout, which fills slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"loading_state"}
            , new int[] {8}
            , new int[] {R.layout.loading_state});
        // Views found by id rather than by a binding tag go into slots 9 to 12, which is why the
        // constructor never calls setTag(null) on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cl_company_name, 10);
        sViewsWithIds.put(R.id.textView96, 11);
        sViewsWithIds.put(R.id.cl_name, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvFloorName;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @Nullable
    public final presenters.ActionCallback mCallback1;

    public BindDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor casts by index, so the slot numbers here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0 to 2 handled in
        // onFieldChange: dataResult, detail and the included bar.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.databinding.LoadingStateBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Removes the tag that mapBindings used to find each bound view.
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.includedBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContainer.setTag(null);
        this.tvCompany = (android.widget.TextView) bindings[2];
        this.tvCompany.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvFloorName = (android.widget.TextView) bindings[5];
        this.tvFloorName.setTag(null);
        this.ivPhoto = (android.widget.ImageView) bindings[7];
        this.ivPhoto.setTag(null);
        // Comes after every view lookup; it links the root view back to this binding.
        setRootTag(root);
        // retry callback handed to the included loading state
        mCallback1 = new app.listener.PositionAction(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single 0x20 bit, which both compute blocks in executeBindings include in their masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 dataResult value changed, 0x2 detail value changed, 0x4 included
                // bar changed, 0x8 listener set, 0x10 view model set, 0x20 full invalidation. 0x20
                // is part of masks 0x31 and 0x32 and is the only bit that installs the retry
                // callback.
                mDirtyFlags = 0x20L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the included loading state has unapplied
        // changes.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the listener and 32 is the view model; any other id returns false, so a
        // caller can tell the value was not taken.
        if (3 == variableId) {
            setListener((presenters.ActionCallback) variable);
        }
        else if (32 == variableId) {
            setViewModel((app.account.BindDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable presenters.ActionCallback listener) {
        this.mListener = listener;
        synchronized(this) {
            // 0x8 is in none of the executeBindings masks, because onPosition reads the listener
            // only when it fires, so setting it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.account.BindDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in both 0x31 and 0x32, so a new view model re-reads dataResult and detail
            // and re-registers both observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its LiveData under the same
        // lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is dataResult, 1 is detail and 2 is
        // includedBar. fieldId 0 means the whole object changed; any other property id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeIncludedBar((app.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataResult(androidx.lifecycle.MutableLiveData ViewModelDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBar(app.databinding.LoadingStateBinding IncludedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavia.dolphin.vo.Resource viewModelDataResultValue = null;
        com.dratavia.dolphin.ui.user.model.BindDetailBean viewModelDetailValue = null;
        boolean viewModelDataResultValueStatusSUCCESS = false;
        java.lang.String viewModelDetailValueCompanyName = null;
        java.lang.String viewModelDetailValueFloorName = null;
        java.lang.String viewModelDetailValuePhotoUrl = null;
        java.lang.String viewModelDetailValueName = null;
        boolean viewModelDetailValueFloorNameLengthGt0 = false;
        boolean viewModelDetailValuePhotoUrlLengthGt0 = false;
        androidx.lifecycle.LiveData viewModelDataResult = null;
        com.dratavia.dolphin.vo.Status viewModelDataResultValueStatus = null;
        androidx.lifecycle.LiveData viewModelDetail = null;
        app.account.BindDetailViewModel viewModel = mViewModel;

        // 0x31 means dataResult changed (0x1), the view model was set (0x10) or a full
        // invalidation happened (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataResult
                    viewModelDataResult = viewModel.dataResult;
                }
                // Called even with null, so an observer on a previous dataResult is removed when
                // the view model is cleared.
                updateLiveDataRegistration(0, viewModelDataResult);


                if (viewModelDataResult != null) {
                    // read viewModel.dataResult.getValue()
                    viewModelDataResultValue = (com.dratavia.dolphin.vo.Resource) viewModelDataResult.getValue();
                }


                if (viewModelDataResultValue != null) {
                    // read viewModel.dataResult.getValue().getStatus()
                    viewModelDataResultValueStatus = viewModelDataResultValue.getStatus();
                }


                // read viewModel.dataResult.getValue().getStatus() == com.dratavia.dolphin.vo.Status.SUCCESS
                viewModelDataResultValueStatusSUCCESS = viewModelDataResultValueStatus == com.dratavia.dolphin.vo.Status.SUCCESS;
        }
        // 0x32 means detail changed (0x2), the view model was set or a full invalidation happened.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateLiveDataRegistration(1, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailValue = (com.dratavia.dolphin.ui.user.model.BindDetailBean) viewModelDetail.getValue();
                }


                // With a null detail value all four strings stay null and both length checks below
                // give false.
                if (viewModelDetailValue != null) {
                    // read viewModel.detail.getValue().getFloorName()
                    viewModelDetailValueFloorName = viewModelDetailValue.getFloorName();
                    // read viewModel.detail.getValue().getPhotoUrl()
                    viewModelDetailValuePhotoUrl = viewModelDetailValue.getPhotoUrl();
                    // read viewModel.detail.getValue().getCompanyName()
                    viewModelDetailValueCompanyName = viewModelDetailValue.getCompanyName();
                    // read viewModel.detail.getValue().getName()
                    viewModelDetailValueName = viewModelDetailValue.getName();
                }


                // read viewModel.detail.getValue().getFloorName().length() > 0
                viewModelDetailValueFloorNameLengthGt0 = (viewModelDetailValueFloorName != null ? viewModelDetailValueFloorName.length() : 0) > 0;


                // read viewModel.detail.getValue().getPhotoUrl().length() > 0
                viewModelDetailValuePhotoUrlLengthGt0 = (viewModelDetailValuePhotoUrl != null ? viewModelDetailValuePhotoUrl.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // contentLayout follows whether a floor name exists, and bottomLayout whether a photo
            // URL exists.
            app.binding.BindingAdapters.setVisibleGone(this.contentLayout, viewModelDetailValueFloorNameLengthGt0);
            app.binding.BindingAdapters.setVisibleGone(this.bottomLayout, viewModelDetailValuePhotoUrlLengthGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, viewModelDetailValueCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDetailValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloorName, viewModelDetailValueFloorName);
            // The error drawable is looked up again on each detail rebind and passed along with
            // the URL to loadImageUrl.
            app.binding.BindingAdapters.loadImageUrl(this.ivPhoto, viewModelDetailValuePhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.error));
        }
        // The retry callback never changes after construction, so it is set only on full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includedBar.setProgressState(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading state receives the raw Resource, possibly null, while clContainer
            // receives only the SUCCESS test.
            this.includedBar.setResource(viewModelDataResultValue);
            app.binding.BindingAdapters.setVisibleGone(this.clContainer, viewModelDataResultValueStatusSUCCESS);
        }
        // Runs the child's pending bindings in the same pass, after its inputs above have been
        // set.
        executeBindingsOn(includedBar);
    }
    @Override
    public final void onPosition(int callbackArg_0) {
        presenters.ActionCallback listener = mListener;
        if (listener != null) {
            listener.onAction();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
