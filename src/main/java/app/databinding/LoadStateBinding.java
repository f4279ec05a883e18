/*
 * Reflects a network load state in one view: the state's message goes into titleText, and the
 * status decides the visibility flags of the icon, progress bar, action button and status text.
 * setVariable stores the state and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * applies every view whenever either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class LoadStateBinding extends ProgressBinding2 {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView stateIcon;

    public LoadStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, all filled from tagged views, so there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LoadStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 1, 2, 3 and 5; only the root and stateIcon at slot 4 are kept
        // as fields here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateIcon = (android.widget.ImageView) bindings[4];
        this.stateIcon.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            progress = (network.state.NetworkState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change inside the state object is not picked up until
        // it is set again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressStatusFAILED = false;
        java.lang.String progressMsg = null;
        network.Status progressStatus = null;
        boolean progressStatusRUNNING = false;
        boolean progressStatusEMPTY = false;
        network.state.NetworkState progress = this.progress;

        if ((dirtyFlags & 0x3L) != 0) {
                // With progress null, the status stays null, equals none of the three constants,
                // and all three flags are false; the message stays null.
                if (progress != null) {
                    // read progress.status
                    progressStatus = progress.getStatus();
                    // read progress.msg
                    progressMsg = progress.getMsg();
                }


                // read progress.status == RUNNING
                progressStatusRUNNING = (progressStatus) == (network.Status.RUNNING);
                // read progress.status == EMPTY
                progressStatusEMPTY = (progressStatus) == (network.Status.EMPTY);
                // read progress.status == FAILED
                progressStatusFAILED = (progressStatus) == (network.Status.FAILED);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, progressMsg);
            // stateIcon and statusText share the EMPTY flag; RUNNING drives the progress bar and
            // FAILED the action button, each by comparing the same status to one constant.
            app.binding.BindingAdapters.setVisibleGone(this.stateIcon, progressStatusEMPTY);
            app.binding.BindingAdapters.setVisibleGone(this.progressBar, progressStatusRUNNING);
            app.binding.BindingAdapters.setVisibleGone(this.actionButton, progressStatusFAILED);
            app.binding.BindingAdapters.setVisibleGone(this.statusText, progressStatusEMPTY);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
