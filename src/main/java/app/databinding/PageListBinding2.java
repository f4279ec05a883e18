/*
 * Binds a search screen to a CalteFenWorkerViewModel and an ActionCallback: it watches five live
 * data values of the view model, turns them into enabled, visibility and text states, and routes
 * clicks back into the same live data. setSettingsViewModel and setHandler store a variable, set
 * its dirty bit and ask for a rebind. Live data changes reach onFieldChange, which sets the bit
 * for that slot. executeBindings then takes and clears the flags, re-registers and reads only the
 * live data whose bit is set, applies the results to the views, and finally runs the included
 * loading_state binding. Text typed into nameInput flows back through
 * searchInputandroidTextAttrChanged, and clicks come in through onItemClick and onPosition.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import ai.alarm.viewmodel.CalteFenWorkerViewModel;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;
import presenters.ActionCallback;

/**
 * Acts as the target of its own click listeners: each PositionClickListener or PositionAction
 * built in the constructor calls back into onItemClick or onPosition here.
 */
public class PageListBinding2 extends SettingsBinding2 implements PositionClickListener.ItemClickListener, PositionAction.PositionCallback {

    /**
     * Describes the included loading_state layout, which mapBindings places in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 14 for views that carry no binding expression but are still
     * exposed as fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    /**
     * Each mCallback field is created once in the constructor and attached to its view only during
     * a full rebind (bit 0x100).
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final ActionCallback mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // Writes the text typed into the search input back to the view model
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change. The typed text goes into keyWord, the same live data
            // that executeBindings writes into searchInput, so the two form one two-way pair.
            // Nothing is written while the view model or keyWord is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            CalteFenWorkerViewModel viewModel = mSettingsViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelSearchKeyword = viewModel.getKeyWord();
                boolean viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {
                    // Setting keyWord marks slot 4 dirty, so the next pass writes the same text
                    // back into nameInput; TextViewBindingAdapter.setText leaves unchanged text
                    // alone, which ends the round trip.
                    viewModelSearchKeyword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x100 before
     * any binding runs. Bits: 0x1 chosenWorkerId, 0x2 refreshing, 0x4 allWorkers, 0x8
     * workersResult, 0x10 keyWord, 0x20 loadingState, 0x40 listener, 0x80 view model, 0x100
     * full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size 15 matches the slot count passed to mapBindings. Index 0 is the root layout,
        // which holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include resolves to slot 9, which the superclass receives as the
        // LoadingStateBinding.
        sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{9}, new int[]{R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.view60, 11);
        sViewsWithIds.put(R.id.bg_start, 12);
        sViewsWithIds.put(R.id.view71, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }

    public PageListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PageListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots: 0 to 4 for live data and 5 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[12]
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (app.databinding.LoadingStateBinding) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        // The views were located through their layout tags; clearing the tags here leaves them
        // free for other code.
        this.cancelButton.setTag(null);
        this.nameInput.setTag(null);
        this.group1.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        // Links the included binding to this one, so its rebinds are driven through this binding.
        setContainedBinding(this.loadingState);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.cancelSearchText.setTag(null);
        this.retryText.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to onItemClick and must match its
        // switch cases. 4 (cancelButton) sets loading, 3 (mboundView4) clears keyWord, 1
        // (cancelSearchText) stops refreshing and clears keyWord, and 2 (retryText) starts
        // refreshing.
        mCallback2 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 3);
        // PositionAction calls onPosition rather than onItemClick, and its id 5 is not read there.
        mCallback4 = new PositionAction(this, 5);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 2);
        // Only 0x100 is set, and every mask in executeBindings includes that bit, so the first
        // pass attaches the listeners and reads every live data value.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click before setSettingsViewModel, or after
        // it was set to null, does nothing.
        CalteFenWorkerViewModel viewModel = mSettingsViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;
        boolean viewModelJavaLangObjectNull3 = false;

        // sourceId tells which of the bound views was clicked
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Stopping the refresh and clearing keyWord marks slots 1 and 4 dirty. The
                    // next pass then shows group2, hides group3, empties nameInput and hides
                    // mboundView4.
                    viewModel.getRefreshing().setValue(false);
                    viewModel.getKeyWord().setValue("");
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Marks slot 1 dirty; the next pass hides group2 and shows group3.
                    viewModel.getRefreshing().setValue(true);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.getKeyWord().setValue("");
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // getLoading is not observed by this binding, so this write does not by itself
                    // cause a rebind here.
                    viewModel.getLoading().setValue(true);
                }
                break;
            }
        }
    }

    @Override
    public final void onPosition(int sourceId) {
        // The handler is read at call time, and a null handler turns the action into a no-op.
        ActionCallback handler = mHandler;
        boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onAction();
        }
    }

    public void setHandler(@Nullable ActionCallback Listener) {
        this.mHandler = Listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x40, because the handler matters only when
            // onPosition runs; this bit alone changes no view.
            mDirtyFlags |= 0x40L;
        }
        // The 3 is the variable id that setVariable also routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change signalled during the pass sets a
            // fresh bit and queues another rebind.
            mDirtyFlags = 0L;
        }
        CalteFenWorkerViewModel viewModel = mSettingsViewModel;
        // Each value below is computed only when its bit is set. Otherwise it stays false or null,
        // and the matching mask check further down leaves its view untouched.
        boolean viewModelWorkersResultGetValueStatusEnumSUCCESS;
        String viewModelErrorMessageGetValue;
        boolean viewModelAllWorkersGetValueJavaLangObjectNull;
        Resource viewModelWorkersResultGetValue;
        boolean viewModelSearchKeywordGetValueJavaLangObjectNull;
        boolean refreshing;
        boolean notRefreshing;
        boolean viewModelErrorMessageNotEmpty;

        // bits 0x1..0x10 mark the observed live data, 0x80 the view model itself, 0x100 a full rebind
        if ((dirtyFlags & 0x19fL) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData viewModelSearchKeyword;
                if (viewModel != null) {
                    viewModelSearchKeyword = viewModel.getChosenWorkerId();
                } else {
                    viewModelSearchKeyword = null;
                }
                // Registering on every pass keeps slot 0 observing the current view model's live
                // data: a new view model (0x80) moves the observer, and a null source drops it.
                updateLiveDataRegistration(0, viewModelSearchKeyword);
                // Only null versus non-null matters here: cancelButton is enabled whenever
                // chosenWorkerId holds any value.
                viewModelSearchKeywordGetValueJavaLangObjectNull =
                        (viewModelSearchKeyword != null ? viewModelSearchKeyword.getValue() : null) != null;
            } else {
                viewModelSearchKeywordGetValueJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                updateLiveDataRegistration(1, viewModelRefreshing);
                // safeUnbox turns a null Boolean into false, so a missing refreshing value shows
                // group2 and hides group3.
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
                notRefreshing = ViewDataBinding.safeUnbox(Boolean.valueOf(!refreshing));
            } else {
                refreshing = false;
                notRefreshing = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData viewModelAllWorkers;
                if (viewModel != null) {
                    viewModelAllWorkers = viewModel.getAllWorkers();
                } else {
                    viewModelAllWorkers = null;
                }
                updateLiveDataRegistration(2, viewModelAllWorkers);
                viewModelAllWorkersGetValueJavaLangObjectNull =
                        (viewModelAllWorkers != null ? viewModelAllWorkers.getValue() : null) != null;
            } else {
                viewModelAllWorkersGetValueJavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData viewModelWorkersResult;
                if (viewModel != null) {
                    // dataResult is read as a field rather than through a getter, and slot 3
                    // observes it like the others.
                    viewModelWorkersResult = viewModel.dataResult;
                } else {
                    viewModelWorkersResult = null;
                }
                updateLiveDataRegistration(3, viewModelWorkersResult);
                if (viewModelWorkersResult != null) {
                    viewModelWorkersResultGetValue = (Resource) viewModelWorkersResult.getValue();
                } else {
                    viewModelWorkersResultGetValue = null;
                }
                Status viewModelWorkersResultGetValueStatus;
                if (viewModelWorkersResultGetValue != null) {
                    viewModelWorkersResultGetValueStatus = viewModelWorkersResultGetValue.getStatus();
                } else {
                    viewModelWorkersResultGetValueStatus = null;
                }
                // A null resource or a null status compares unequal, so group1 is shown only for
                // Status.SUCCESS.
                viewModelWorkersResultGetValueStatusEnumSUCCESS = viewModelWorkersResultGetValueStatus == Status.SUCCESS;
            } else {
                viewModelWorkersResultGetValue = null;
                viewModelWorkersResultGetValueStatusEnumSUCCESS = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getKeyWord();
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(4, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = (String) viewModelErrorMessage.getValue();
                } else {
                    viewModelErrorMessageGetValue = null;
                }
                // For example, "" or null gives length 0 and hides mboundView4, while "ab" gives 2
                // and shows it.
                viewModelErrorMessageNotEmpty =
                        (viewModelErrorMessageGetValue != null ? viewModelErrorMessageGetValue.length() : 0) > 0;
            } else {
                viewModelErrorMessageGetValue = null;
                viewModelErrorMessageNotEmpty = false;
            }
        } else {
            // For example, when only 0x20 or 0x40 is set, nothing is read and every view check
            // below is skipped.
            viewModelErrorMessageGetValue = null;
            viewModelErrorMessageNotEmpty = false;
            notRefreshing = false;
            viewModelSearchKeywordGetValueJavaLangObjectNull = false;
            refreshing = false;
            viewModelWorkersResultGetValueStatusEnumSUCCESS = false;
            viewModelAllWorkersGetValueJavaLangObjectNull = false;
            viewModelWorkersResultGetValue = null;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.cancelButton.setEnabled(viewModelSearchKeywordGetValueJavaLangObjectNull);
        }
        // Listeners and the text watcher are attached only on a full rebind. They read the view
        // model when an event happens, so they need no update when it changes.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.cancelButton.setOnClickListener(mCallback2);
            // Passing null for the three plain callbacks leaves only the inverse listener, so each
            // text change is written to keyWord.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, searchInputandroidTextAttrChanged);
            this.loadingState.setProgressState(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.cancelSearchText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            // nameInput is written from keyWord and writes back to it through the watcher attached
            // above.
            TextViewBindingAdapter.setText(this.nameInput, viewModelErrorMessageGetValue);
            BindingAdapters.setVisibleGone(this.mboundView4, viewModelErrorMessageNotEmpty);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setVisibleGone(this.group1, viewModelWorkersResultGetValueStatusEnumSUCCESS);
            // The included binding receives the same resource whose status decides whether group1
            // is visible.
            this.loadingState.setResource(viewModelWorkersResultGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setVisibleGone(this.group2, notRefreshing);
            BindingAdapters.setVisibleGone(this.group3, refreshing);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The listener is always set, but the clickable state follows whether allWorkers holds
            // a value, so retryText responds only once it does.
            ViewBindingAdapter.setOnClick(this.retryText, mCallback1, viewModelAllWorkersGetValueJavaLangObjectNull);
        }
        // Runs the included binding's pending work now, keeping it in step with the resource just
        // passed to it.
        executeBindingsOn(loadingState);
    }

    public void setSettingsViewModel(@Nullable CalteFenWorkerViewModel ViewModel) {
        this.mSettingsViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every live data mask, so a new view model re-registers and rereads
            // all five sources.
            mDirtyFlags |= 0x80L;
        }
        // The 31 is the variable id that setVariable routes here.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so one rebind covers both layouts.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated too, so both layouts are fully rebound on the next
        // pass.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries chosenWorkerId, slots 1 to 4 carry refreshing, allWorkers, dataResult and
        // keyWord, and slot 5 the included binding. Each handler sets that slot's bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchKeyword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAllWorkers((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelWorkersResult((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeyword(MutableLiveData<String> ViewModelSearchKeyword, int fieldId) {
        // Field id 0 is the whole-value change that a live data observer reports. Any other field
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllWorkers(MutableLiveData ViewModelAllWorkers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWorkersResult(MutableLiveData ViewModelWorkersResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, since its own live data observers need one in
        // order to deliver changes.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 3 and 31 return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (31 == variableId) {
            setSettingsViewModel((CalteFenWorkerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
