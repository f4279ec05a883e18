/*
 * Binds an AttachmentViewModel to a preview screen with a toolbar. executeBindings shows either
 * the action button or the image depending on info.loading. It puts the attachment name in the
 * title view and a shortened name in the toolbar. The action button's click goes to onItemClick,
 * which sets info.finished to true. setInfo, the LiveData change callback and invalidateAll each
 * set a bit in mDirtyFlags under the object lock, and executeBindings takes and clears all bits at
 * once before choosing which views to update.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import app.viewmodel6.AttachmentViewModel;

public class AttachmentPreviewBinding extends ToolbarActivityBinding implements PositionClickListener.ItemClickListener {

    /**
     * Maps view ids to their slots in the bindings array for views found by id only; the single
     * entry puts imageView50 at slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView50, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    // runtime variable
    public long mDirtyFlags = -1L;

    public AttachmentPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array mapBindings fills from the layout, slots 0 to 5,
        // which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AttachmentPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The layout tags were only needed by mapBindings to find each view's slot; they are
        // cleared now that the views are held in fields.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new app.listener.PositionClickListener(this, 1);
        // Must run last: it sets bit 0x4, so the first executeBindings both reads info and
        // attaches mCallback15.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x4 passes both the 0x7 and 0x6
                // masks in executeBindings and so covers every other bit.
                mDirtyFlags = 0x4L;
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
        // Only variable id 31 is accepted; any other id returns false so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
            if (31 == variableId) {
                setInfo((AttachmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AttachmentViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask as well as 0x7, so a new info refreshes both the
            // visibility pair and the titles.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        AttachmentViewModel info = mInfo;
        // info != null
        boolean infoJavaLangObjectNull = false;



        infoJavaLangObjectNull = (info) != (null);
        if (infoJavaLangObjectNull) {
            // A click while info is null does nothing.
            info.getFinished().setValue(true);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, info.loading, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InfoLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true makes the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> infoLoading = null;
        AttachmentViewModel info = mInfo;
        boolean infoLoadingBooleanValue = false;
        boolean infoLoadingBooleanValueInv = false;
        java.lang.String infoAttachmentFileName = null;
        java.lang.Boolean infoLoadingGetValue = null;
        com.dratavia.dolphin.vo.Attachment infoAttachment = null;
        java.lang.String infoAttachmentFileName1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (info != null) {
                    // read info.loading
                    infoLoading = info.getLoading();
                }
                // Registering slot 0 on every pass moves the observer to the current info's
                // loading LiveData, or drops it when info is null.
                updateLiveDataRegistration(0, infoLoading);


                if (infoLoading != null) {
                    // read info.loading.getValue()
                    infoLoadingGetValue = infoLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(info.loading.getValue())
                infoLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(infoLoadingGetValue);
                // read !infoLoadingBooleanValue
                infoLoadingBooleanValueInv = !infoLoadingBooleanValue;
            // Attachment fields are read only when info changed or on a full rebind; a
            // loading-only change (bit 0x1) skips them and leaves the titles untouched.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (info != null) {
                        // read info.attachment
                        infoAttachment = info.getAttachment();
                    }


                    if (infoAttachment != null) {
                        // read info.attachment.fileName
                        infoAttachmentFileName = infoAttachment.getName();
                    }

                    if (infoAttachmentFileName != null) {
                        // title is the file name without its extension
                        int dotIndex = infoAttachmentFileName.indexOf('.');
                        // The name is cut at the first dot, so "scan.v2.pdf" gives "scan", and a
                        // name with no dot is used unchanged.
                        infoAttachmentFileName1 = (dotIndex >= 0) ? infoAttachmentFileName.substring(0, dotIndex) : infoAttachmentFileName;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.actionButton, infoLoadingBooleanValue);
            app.binding.BindingAdapters.setVisibleGone(this.imageView, infoLoadingBooleanValueInv);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind because mCallback15 never changes.
            this.actionButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title view gets the full name and the toolbar the shortened one; both become
            // null when info or its attachment is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, infoAttachmentFileName);
            this.toolbar.setTitle(infoAttachmentFileName1);
        }
    }
}
