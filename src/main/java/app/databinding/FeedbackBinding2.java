/*
 * Binds a search and submit layout to a RepairOrderViewModel. Its statusText and orderTypeHint
 * LiveData drive the text of queryInput and emptyText, a length counter with its colour, and
 * whether searchButton is enabled. Two inverse listeners write user edits back into the same
 * LiveData. Changes arrive as bits in mDirtyFlags, set by setSearchModel, invalidateAll or
 * onFieldChange. executeBindings snapshots and clears those bits under the lock, then refreshes
 * only the views whose bits are set. Clicks on searchButton and emptyText reach onItemClick as ids
 * 2 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderMappings;
import app.common.util.CommonUtils;
import app.deal.RepairOrderViewModel;
import app.deal.SubmitDealCoroutine;
import app.listener.PositionClickListener;
import app.util.ColorUtil;
import app.util.CoroutineUtils;
import presenters.ActionCallback;

import com.dratavia.dolphin.vo.OrderType;
import com.luck.picture.lib.R;

/**
 * Implements ItemClickListener so both PositionClickListener instances below can call back into
 * onItemClick with their own id.
 */
public class FeedbackBinding2 extends ItemSearchBinding implements PositionClickListener.ItemClickListener {

    /**
     * Gives views that carry no binding expression fixed slots 5 to 13 in the array that
     * mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray what;
    /**
     * Attached to emptyText on a full rebind; its clicks reach onItemClick as id 1.
     */
    @Nullable
    public final View.OnClickListener mboundView6;
    /**
     * Attached to searchButton on a full rebind; its clicks reach onItemClick as id 2.
     */
    @Nullable
    public final View.OnClickListener mboundView8;
    /**
     * Pending-change bits: 0x1 selectedOrderType, 0x2 statusText, 0x4 orderTypeHint, 0x10 view
     * model replaced, 0x20 full rebind. All accesses hold the lock on this.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView statusText;

    static {
        what = new SparseIntArray();
        what.put(R.id.toolbar, 5);
        what.put(com.dratavia.dolphin.rg.R.id.view131, 6);
        what.put(com.dratavia.dolphin.rg.R.id.textView54, 7);
        what.put(com.dratavia.dolphin.rg.R.id.view26, 8);
        what.put(com.dratavia.dolphin.rg.R.id.imageView17, 9);
        what.put(com.dratavia.dolphin.rg.R.id.textView101, 10);
        what.put(com.dratavia.dolphin.rg.R.id.textView58, 11);
        what.put(com.dratavia.dolphin.rg.R.id.rv, 12);
        what.put(com.dratavia.dolphin.rg.R.id.view59, 13);
    }

    public FeedbackBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one past the highest slot index (13) used in the map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, what));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots (0 to 2) that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3

            , (Button) bindings[4], (EditText) bindings[2], (ImageView) bindings[9], (RecyclerView) bindings[12], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[3], (Toolbar) bindings[5], (View) bindings[6], (View) bindings[8], (View) bindings[13]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only 0x20 set.
        this.mDirtyFlags = -1L;
        this.searchButton.setTag(null);
        this.queryInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        // The same view as bindings[3] passed to the superclass, kept under a second field here.
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);

        // The id passed here is the case value onItemClick switches on.
        this.mboundView6 = new PositionClickListener(this, 1);

        this.mboundView8 = new PositionClickListener(this, 2);

        // Schedules the first executeBindings with the full-rebind bit, so listeners and watchers
        // get attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // viewModel != null
        boolean callbackNotNull1 = false;
        // Each id belongs to one listener created in the constructor: 2 for searchButton, 1 for
        // emptyText.
        switch (id) {
            case 2:
                // viewModel
                RepairOrderViewModel viewModel2 = this.searchModel;
                // viewModel != null
                callbackNotNull1 = (viewModel2) != (null);
                // A click while no view model is set does nothing.
                if (callbackNotNull1) {

                    // submits the order in the view model's scope
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), (viewModel2.createFallbackHandler()).plus(viewModel2.scope), null, new SubmitDealCoroutine(viewModel2, null), 2, null);
                }
                break;
            // An emptyText click only sets the view model's loading flag to true; nothing here
            // reacts to it.
            case 1:
                // viewModel
                RepairOrderViewModel viewModel3 = this.searchModel;
                // viewModel != null
                callbackNotNull1 = (viewModel3) != (null);
                if (callbackNotNull1) {

                    viewModel3.getLoadingState().setValue(Boolean.TRUE);
                }
                break;
        }
    }

    /**
     * Bit 0x10 appears in every refresh mask but not in 0x20, so both texts and the button state
     * are recomputed without reattaching listeners.
     */
    public void setSearchModel(@Nullable RepairOrderViewModel viewModel) {
        this.searchModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // 31 is the same variable id that setVariable routes here.
        notifyPropertyChanged(31);
        // Schedules a pass instead of binding at once, so several setter calls before it runs are
        // folded into one executeBindings.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RepairOrderViewModel viewModel = this.searchModel;
        String viewModelStatusTextGetValue;
        boolean viewModelStatusTextGetValueNotNull;
        int statusTextLength;
        String countText;
        int countColor;
        String viewModelOrderTypeHintGetValue;
        int orderTypeHintColor;
        // 0x37 is any input bit or the rebind bit; with none set, all derived values fall to their
        // defaults below.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x33 includes 0x1, so a change of selectedOrderType alone still reads statusText
            // here, because the button state needs both values.
            if ((dirtyFlags & 0x33L) != 0) {
                // viewModel.statusText
                LiveData viewModelStatusText = null;
                if (viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText();
                }
                // Keeps statusText observed on slot 1. When the view model is null, null is
                // passed, which drops any earlier observer.
                updateLiveDataRegistration(1, viewModelStatusText);
                viewModelStatusTextGetValue = null;
                if (viewModelStatusText != null) {
                    viewModelStatusTextGetValue = (String) viewModelStatusText.getValue();
                }
                viewModelStatusTextGetValueNotNull = viewModelStatusTextGetValue != null;
                // Records in local-only bits whether the text was null (0x100) or non-null (0x200)
                // for the enablement check further down.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelStatusTextGetValueNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The counter depends only on statusText, the model or a full rebind (0x32). A
                // pass caused by 0x1 alone skips it, and the setText block below tests the same
                // mask.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelStatusTextGetValue != null) {
                        statusTextLength = viewModelStatusTextGetValue.length();
                    } else {
                        statusTextLength = 0;
                    }
                    // Example: statusText "hello" gives length 5, so "5" is combined with the
                    // feedback_full_text_size string. A null text counts as 0.
                    StringBuilder builder = new StringBuilder().append(statusTextLength);
                    countText = CommonUtils.appendResString(this.statusText, com.dratavia.dolphin.rg.R.string.feedback_full_text_size, builder);
                    // color resource for the text length against its limit of 100
                    int countColorRes = ColorUtil.getStateColor(statusTextLength, 100);
                    // Turns the colour resource id into a colour int using the root view's
                    // context.
                    countColor = ContextCompat.getColor(getRoot().getContext(), countColorRes);
                } else {
                    statusTextLength = 0;
                    countText = null;
                    countColor = 0;
                }
            } else {
                viewModelStatusTextGetValue = null;
                viewModelStatusTextGetValueNotNull = false;
                statusTextLength = 0;
                countText = null;
                countColor = 0;
            }

            // orderTypeHint feeds only emptyText, so it is read when its own bit, the model or a
            // full rebind is set (0x34).
            if ((dirtyFlags & 0x34L) != 0) {
                // viewModel.orderTypeHint
                LiveData viewModelOrderTypeHint = null;
                if (viewModel != null) {
                    viewModelOrderTypeHint = viewModel.getOrderTypeHint();
                }
                // Keeps orderTypeHint observed on slot 2.
                updateLiveDataRegistration(2, viewModelOrderTypeHint);
                viewModelOrderTypeHintGetValue = null;
                if (viewModelOrderTypeHint != null) {
                    viewModelOrderTypeHintGetValue = (String) viewModelOrderTypeHint.getValue();
                }
                // The colour is chosen from the hint value, which is null when there is no view
                // model or no value.
                int orderTypeHintColorRes = OrderMappings.getAreaColor(getRoot().getContext(), viewModelOrderTypeHintGetValue);
                orderTypeHintColor = ContextCompat.getColor(getRoot().getContext(), orderTypeHintColorRes);
            } else {
                viewModelOrderTypeHintGetValue = null;
                orderTypeHintColor = 0;
            }
        } else {
            viewModelStatusTextGetValue = null;
            viewModelStatusTextGetValueNotNull = false;
            statusTextLength = 0;
            countText = null;
            countColor = 0;
            viewModelOrderTypeHintGetValue = null;
            orderTypeHintColor = 0;
        }
        // statusText is not empty
        boolean statusTextNotEmpty;
        // True only for a non-null, non-empty text. For example, "" gives false and "abc" gives
        // true.
        if ((dirtyFlags & 0x200L) != 0 && (viewModelStatusTextGetValue != null ? viewModelStatusTextGetValue.length() : statusTextLength) > 0) {
            statusTextNotEmpty = true;
        } else {
            statusTextNotEmpty = false;
        }
        // The enablement state is worked out only in passes that read statusText. Otherwise it
        // stays false and the button is left alone.
        long enabledFlags = dirtyFlags & 0x33L;
        if (enabledFlags != 0) {
            if (!viewModelStatusTextGetValueNotNull) {
                statusTextNotEmpty = false;
            }
            if (enabledFlags != 0) {
                // 0x80 selects the branch that reads selectedOrderType, and 0x40 records the
                // opposite case.
                if (statusTextNotEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            statusTextNotEmpty = false;
        }
        // viewModel.selectedOrderType.getValue() != null
        boolean orderTypeSelected;
        // selectedOrderType is read and registered on slot 0 only when the status text is
        // non-empty.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData viewModelSelectedOrderType = null;
            if (viewModel != null) {
                viewModelSelectedOrderType = viewModel.getSelectedOrderType();
            }
            updateLiveDataRegistration(0, viewModelSelectedOrderType);
            if ((viewModelSelectedOrderType != null ? (OrderType) viewModelSelectedOrderType.getValue() : null) != null) {
                orderTypeSelected = true;
            } else {
                orderTypeSelected = false;
            }
        } else {
            orderTypeSelected = false;
        }
        long submitFlags = dirtyFlags & 0x33L;
        // The button is enabled only when the text is non-empty and an order type is selected. For
        // example, "fix pump" with a selected type enables it, while "" disables it whatever the
        // type.
        if (submitFlags == 0 || !statusTextNotEmpty) {
            orderTypeSelected = false;
        }
        if (submitFlags != 0) {
            this.searchButton.setEnabled(orderTypeSelected);
        }
        // 0x20 marks a full rebind: listeners and text watchers are attached only then
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchButton.setOnClickListener(this.mboundView8);
            // The watcher's after-change hook calls titleInputandroidTextAttrTextString, which
            // copies each edit into statusText.
            TextViewBindingAdapter.setTextWatcher(this.queryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrTextString);
            // emptyText is both a click target and a two-way text field.
            this.emptyText.setOnClickListener(this.mboundView6);
            TextViewBindingAdapter.setTextWatcher(this.emptyText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailInputandroidTextAttrTextString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which stops the watcher above from looping after its own write-back.
            TextViewBindingAdapter.setText(this.queryInput, viewModelStatusTextGetValue);
            TextViewBindingAdapter.setText(this.countText, countText);
            this.countText.setTextColor(countColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelOrderTypeHintGetValue);
            this.emptyText.setTextColor(orderTypeHintColor);
        }
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any
     * executeBindings attaches it.
     */
    public InverseBindingListener titleInputandroidTextAttrTextString = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.statusText
            String textString = TextViewBindingAdapter.getTextString(queryInput);
            // viewModel != null
            boolean callbackNotNull1 = false;
            // viewModel

            RepairOrderViewModel viewModel = FeedbackBinding2.this.searchModel;


            // Edits made while no view model is set are dropped.
            callbackNotNull1 = (viewModel) != (null);
            if (callbackNotNull1) {


                MutableLiveData<String> viewModelStatusText = viewModel.getStatusText();
                if (viewModelStatusText != null) {
                    // Setting the value makes the slot 1 observer fire, which sets 0x2 through
                    // onFieldChange and schedules a refresh of the counter.
                    viewModelStatusText.setValue(textString);
                }
            }
        }
    };
    /**
     * Attached to emptyText on a full rebind, and mirrors the listener above for orderTypeHint.
     */
    public InverseBindingListener detailInputandroidTextAttrTextString = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.orderTypeHint
            String textString = TextViewBindingAdapter.getTextString(emptyText);
            // viewModel != null
            boolean callbackNotNull1 = false;
            // viewModel

            RepairOrderViewModel viewModel = FeedbackBinding2.this.searchModel;


            callbackNotNull1 = (viewModel) != (null);
            if (callbackNotNull1) {


                MutableLiveData<String> orderTypeHint = viewModel.getOrderTypeHint();
                if (orderTypeHint != null) {
                    // The change comes back through slot 2 as bit 0x4, which refreshes emptyText's
                    // colour for the new hint.
                    orderTypeHint.setValue(textString);
                }
            }
        }
    };


    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x20 is in every mask, the one bit still causes a
            // full recompute.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedOrderType((androidx.lifecycle.MutableLiveData<com.dratavia.dolphin.vo.OrderType>) object, fieldId);
            case 1:
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelOrderTypeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedOrderType(MutableLiveData<OrderType> ViewModelSelectedOrderType, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the framework to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(MutableLiveData<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderTypeHint(MutableLiveData<String> ViewModelOrderTypeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only stored. executeBindings never reads handler, so no dirty bit or rebind is
            // requested.
            this.handler = (ActionCallback) variable;
        } else if (31 == variableId) {
            setSearchModel((RepairOrderViewModel) variable);
        } else {
            // An unknown id returns false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }
}
