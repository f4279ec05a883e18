/*
 * Drives an inventory-check screen from an InventoryCheckViewModel. Three TextViews show the
 * checked count through format strings, are enabled only when the count is above zero, and each
 * sends clicks to submitCheck with its own argument pair. Dirty bits are 0x1 for a checkedCount
 * change, 0x2 for setListData and 0x4 for invalidateAll. executeBindings recomputes the texts for
 * any of these bits, but recomputes visibility only for 0x2 or 0x4. Click listeners are attached
 * only on a full invalidate.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class LostItemBinding extends app.databinding.SwipeRefreshBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();

        // Views found by their id, rather than by a binding tag, get slots 6 to 9. Slots 0 to 5
        // are the tagged views read in the constructor.
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv, 7);

        sViewsWithIds.put(R.id.view55, 8);
        sViewsWithIds.put(R.id.iv_choose_all, 9);

    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final TextView loseText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView findBackText;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // View Tree here record the flags, and indicate whether to be rebound at the next frame.
    public long mDirtyFlags = -1L;

    public LostItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Collects 10 view slots from root. Slot 0 is the root itself, which becomes rootLayout5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private LostItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 1 passed to super is the count of observed local fields. Its only slot, 0, holds
        // viewModel.checkedCount in onFieldChange and executeBindings.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.view.View) bindings[8]
        );
        this.rootLayout.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.actionContainer = (LinearLayout) bindings[2];
        this.actionContainer.setTag(null);
        this.loseText = (TextView) bindings[3];
        this.loseText.setTag(null);
        this.confirmText = (TextView) bindings[4];
        this.confirmText.setTag(null);
        this.findBackText = (TextView) bindings[5];
        this.findBackText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listener.PositionClickListener(this, 2);
        mCallback1 = new app.listener.PositionClickListener(this, 1);
        mCallback3 = new app.listener.PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Each case reads mListData into a local and does nothing when it is null, so a click
        // before setListData is ignored. Ids 1, 2 and 3 pass ("2","0"), ("1","0") and ("0","2") to
        // submitCheck.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                app.assets.viewmodel.InventoryCheckViewModel viewModel = mListData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitCheck("2", "0");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                app.assets.viewmodel.InventoryCheckViewModel viewModel = mListData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitCheck("1", "0");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                app.assets.viewmodel.InventoryCheckViewModel viewModel = mListData;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitCheck("0", "2");
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is the full-invalidate bit. It lies inside both the 0x6 and 0x7 masks of
            // executeBindings, and it alone triggers the 0x4 block that attaches click listeners.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // Id 31 goes through setListData, so a direct call and setVariable share one path. Any
            // other id returns false.
            setListData((app.assets.viewmodel.InventoryCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListData(@androidx.annotation.Nullable app.assets.viewmodel.InventoryCheckViewModel ViewModel) {
        this.mListData = ViewModel;
        synchronized (this) {
            // Bit 0x2 means the view model object changed, which recomputes texts and visibility
            // but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheckedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCheckedCount, int fieldId) {
        // Only field id 0 counts as a value change of the LiveData. It sets bit 0x1 and returns
        // true so a rebind follows; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a LiveData change during this pass sets
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        app.assets.viewmodel.InventoryCheckViewModel viewModel = mListData;
        // cleared below unless the state is not 1 and the prefetch distance is not 1
        boolean rootLayoutVisible = true;
        int viewModelState = 0;
        boolean intViewModelCheckedCountLoseTextEnabledAndroidCharSequenceNullViewModelCheckedCount = false;
        boolean viewModelStateInt0 = false;
        boolean viewModelStateInt2 = false;
        boolean viewModelStateNotInt1 = false;
        java.lang.String textViewLoseTextResourcesGetStringConfirm_loseViewModelCheckedCount = null;
        java.lang.String textViewFindBackTextResourcesGetStringFind_backViewModelCheckedCount = null;
        java.lang.String textViewConfirmTextResourcesGetStringConfirm_checkViewModelCheckedCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckedCount = null;
        java.lang.Integer viewModelCheckedCountGetValue = null;
        int intViewModelCheckedCount = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkedCount
                    viewModelCheckedCount = viewModel.getCheckedCount();
                }

                // Points observation slot 0 at the current checkedCount LiveData on every text
                // pass, so switching view models moves the observer. With a null view model the
                // slot is given null.
                updateLiveDataRegistration(0, viewModelCheckedCount);


                if (viewModelCheckedCount != null) {
                    // read viewModel.checkedCount.getValue()
                    viewModelCheckedCountGetValue = viewModelCheckedCount.getValue();
                }


                // String.format receives the boxed count, which is null while the LiveData holds
                // no value.
                textViewLoseTextResourcesGetStringConfirm_loseViewModelCheckedCount = java.lang.String.format(this.loseText.getResources().getString(R.string.confirm_lose), viewModelCheckedCountGetValue);
                textViewFindBackTextResourcesGetStringFind_backViewModelCheckedCount = java.lang.String.format(findBackText.getResources().getString(R.string.find_back), viewModelCheckedCountGetValue);
                // safeUnbox turns a null count into 0. With no value all three TextViews end up
                // disabled; a count of 3 enables them, and 0 disables them.
                intViewModelCheckedCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedCountGetValue);
                textViewConfirmTextResourcesGetStringConfirm_checkViewModelCheckedCount = java.lang.String.format(this.confirmText.getResources().getString(R.string.confirm_check), viewModelCheckedCountGetValue);
                // read viewModel.checkedCount.getValue() > 0
                intViewModelCheckedCountLoseTextEnabledAndroidCharSequenceNullViewModelCheckedCount = (intViewModelCheckedCount) > (0);

                // State-based visibility is recomputed only when the view model changed (0x2) or
                // on a full invalidate (0x4). A change to checkedCount alone (0x1) skips this
                // block, and the visibility calls below do not run.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // read viewModel.state == 0
                        viewModelStateInt0 = (viewModelState) == (0);
                        // read viewModel.state == 2
                        viewModelStateInt2 = (viewModelState) == (2);
                        // read viewModel.state != 1
                        viewModelStateNotInt1 = (viewModelState) != (1);
                        if(viewModelStateNotInt1) {
                                // Bit 0x10 records state != 1 in the local copy of the flags so
                                // the checks below can test it. For example, state 0 sets 0x10 and
                                // state 1 sets 0x8.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }
        }

        // Trace: state 0 with prefetch distance 2 passes both checks, so rootLayout is visible;
        // state 1 or distance 1 hides it. A null view model reads state 0 and distance 0, so both
        // checks pass and rootLayout is visible.
        if ((dirtyFlags & 0x10L) == 0 || (viewModel != null ? viewModel.getPrefetchDistance() : 0) == 1) {
            rootLayoutVisible = false;
        }
        if ((dirtyFlags & 0x6L) == 0 || !viewModelStateNotInt1) {
            rootLayoutVisible = false;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.rootLayout, rootLayoutVisible);
            // actionContainer follows state == 0 and findBackText follows state == 2, so for state
            // 1 both receive false.
            app.binding.BindingAdapters.setVisibleGone(this.actionContainer, viewModelStateInt0);
            app.binding.BindingAdapters.setVisibleGone(this.findBackText, viewModelStateInt2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loseText.setEnabled(intViewModelCheckedCountLoseTextEnabledAndroidCharSequenceNullViewModelCheckedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loseText, textViewLoseTextResourcesGetStringConfirm_loseViewModelCheckedCount);
            this.confirmText.setEnabled(intViewModelCheckedCountLoseTextEnabledAndroidCharSequenceNullViewModelCheckedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, textViewConfirmTextResourcesGetStringConfirm_checkViewModelCheckedCount);
            this.findBackText.setEnabled(intViewModelCheckedCountLoseTextEnabledAndroidCharSequenceNullViewModelCheckedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findBackText, textViewFindBackTextResourcesGetStringFind_backViewModelCheckedCount);
        }
        // Only invalidateAll sets bit 0x4, so listeners are wired on the first bind after
        // construction and again on each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loseText.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback2);
            this.findBackText.setOnClickListener(mCallback3);
        }
    }
}
