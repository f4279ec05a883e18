/*
 * Binds an error and loading panel to a ScanViewModel. executeBindings reads state.dataResult, a
 * LiveData of Resource, and from its status, message and data sets the title text and the
 * visibility flags of the title, action button, button container, error icon and progress bar.
 * Setters and the LiveData observer set bits in mDirtyFlags and cause a rebind. executeBindings
 * later takes and clears those bits under the object lock and rewrites only the views those bits
 * touch. A click on the action button goes through mCallback to onItemClick, which calls the
 * handler's onAction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.complaint.ScanViewModel;
import app.listener.PositionClickListener;
import presenters.ActionCallback;

import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;
import com.luck.picture.lib.R;

public class ErrorStateBinding extends ProgressActionBinding implements PositionClickListener.ItemClickListener {

    /**
     * Maps the toolbar view id to slot 6 of the array that mapBindings builds; slots 0 to 5 are
     * found from view tags instead.
     */
    @Nullable 
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    /**
     * Bit 0x1 marks a change of the observed dataResult LiveData, 0x2 a new handler, 0x4 a new
     * state and 0x8 a full invalidation. Bits 0x10 and 0x20 record, inside executeBindings,
     * whether the message was non-null or null. The all-ones start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final ImageView errorIcon;
    /**
     * Click listener for the action button; executeBindings attaches it only when bit 0x8 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback;

    public ErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views from the layout, using tags and sViewsWithIds, into the
        // array that the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only dataResult, at id 0, is observed.
        super(bindingComponent, root, 1,
                (TextView) bindings[4],
                (Button) bindings[5],
                (ProgressBar) bindings[2],
                (Toolbar) bindings[6]);
        // Clearing the tags that mapBindings used to find these views frees them for other uses;
        // setRootTag then links the root view back to this binding.
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.errorIcon = (ImageView) bindings[3];
        this.errorIcon.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onItemClick.
        this.mCallback = new PositionClickListener(this, 1);
        // Schedules the first full bind, so every view is written once even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset the bits under the lock, so a setter or LiveData change that arrives
        // during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanViewModel state = this.state;
        String titleTextValue = null;
        boolean stateDataResultValueMessageNull = false;
        // 0xd combines 0x1, 0x4 and 0x8. The data-driven views are recomputed when the LiveData
        // fires, when the state is replaced or when everything is invalidated. A handler change
        // alone does not recompute them, because the handler is read only at click time.
        long stateDirtyFlags = dirtyFlags & 0xdL;
        String stateDataResultValueMessage;
        boolean stateDataResultValueData0;
        boolean stateDataResultValueStatusEQUALSLOADING;
        boolean stateDataResultValueStatusEQUALSERROR;

        if (stateDirtyFlags != 0) {
                LiveData stateDataResult;
                if (state != null) {
                    // read state.dataResult
                    stateDataResult = state.dataResult;
                }
                else {
                    stateDataResult = null;
                }
                // Moves the observer to the current LiveData, or drops it when that is null, so a
                // replaced state stops reporting through the old one; changes then arrive in
                // onFieldChange with id 0. LiveData is observed only once a lifecycle owner is set
                // on the binding.
                updateLiveDataRegistration(0, stateDataResult);

                Resource stateDataResultValue;
                if (stateDataResult != null) {
                    // read state.dataResult.value
                    stateDataResultValue = (Resource) stateDataResult.getValue();
                }
                else {
                    stateDataResultValue = null;
                }
                String stateDataResultValueData;
                Status stateDataResultValueStatus;
                if (stateDataResultValue != null) {
                    // read state.dataResult.value.data
                    stateDataResultValueData = (String) stateDataResultValue.getData();
                    // read state.dataResult.value.status
                    stateDataResultValueStatus = stateDataResultValue.getStatus();
                    // read state.dataResult.value.message
                    stateDataResultValueMessage = stateDataResultValue.getMessage();
                }
                else {
                    // With no Resource, every derived value falls to its null case: null data
                    // makes the container flag true, and a null status makes both status flags
                    // false.
                    stateDataResultValueMessage = null;
                    stateDataResultValueData = null;
                    stateDataResultValueStatus = null;
                }

                // read state.dataResult.value.data == null
                stateDataResultValueData0 = stateDataResultValueData == null;
                // read state.dataResult.value.status == Status.LOADING
                stateDataResultValueStatusEQUALSLOADING = stateDataResultValueStatus == Status.LOADING;
                // read state.dataResult.value.status == Status.ERROR
                stateDataResultValueStatusEQUALSERROR = stateDataResultValueStatus == Status.ERROR;
                // A null message, which includes the case of no Resource at all, selects the
                // unknown_error string for the title below.
                if (stateDataResultValueMessage == null) {
                    stateDataResultValueMessageNull = true;
                }
                if (stateDirtyFlags != 0) {
                    if (stateDataResultValueMessageNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        else {
            stateDataResultValueMessage = null;
            stateDataResultValueData0 = false;
            stateDataResultValueStatusEQUALSERROR = false;
            stateDataResultValueStatusEQUALSLOADING = false;
        }
        long bindDirtyFlags = dirtyFlags & 0xdL;
        if (bindDirtyFlags != 0) {
            // read state.dataResult.value.message ?: @string/unknown_error
            titleTextValue = stateDataResultValueMessageNull ? this.titleText.getResources().getString(com.dratavia.dolphin.rg.R.string.unknown_error) : stateDataResultValueMessage;
        }
        // Example: a Resource with status ERROR, message null and data null gives the
        // unknown_error text; true for the title, action button, icon and button container; and
        // false for the progress bar. A LOADING Resource with data "x" gives false for every view
        // except the progress bar.
        if (bindDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            BindingAdapters.setVisibleGone(this.titleText, stateDataResultValueStatusEQUALSERROR);
            BindingAdapters.setVisibleGone(this.actionButton, stateDataResultValueStatusEQUALSERROR);
            BindingAdapters.setVisibleGone(this.buttonContainer, stateDataResultValueData0);
            BindingAdapters.setVisibleGone(this.errorIcon, stateDataResultValueStatusEQUALSERROR);
            BindingAdapters.setVisibleGone(this.progressBar, stateDataResultValueStatusEQUALSLOADING);
        }
        // The listener only needs attaching on a full invalidation, since it reads the handler
        // itself when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x8 falls under both masks in
                // executeBindings, so every view and the listener are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 from a handler change, which writes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 31 are the same ids the setters pass to notifyPropertyChanged; for any other
        // id the method returns false to report it as not handled.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        }
        else if (31 == variableId) {
            setState((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ActionCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new handler rebinds no
            // view; onItemClick picks it up on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable ScanViewModel state) {
        this.state = state;
        synchronized(this) {
            // Bit 0x4 lies within mask 0xd, so the next pass re-reads state.dataResult and moves
            // its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dataResult LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateDataResult((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateDataResult(MutableLiveData stateDataResult, int fieldId) {
        // fieldId 0 is the id for a change of the whole value, which is how a LiveData change is
        // reported. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Action button: forwards the click to the handler
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Copying the field first keeps one handler for both the null check and the call. With no
        // handler the click does nothing, and sourceId is not checked because this binding has
        // only one callback.
        ActionCallback handler = this.handler;
        boolean handlerJavaLangObjectNull = (handler) != (null);

        if(handlerJavaLangObjectNull) {
            handler.onAction();
        }
    }
}
