/*
 * Drives a loading or error state view from a Resource. Its status picks the flags for the title,
 * logo, progress image and retry button; its message, or a fallback string, fills the title; and a
 * null data value decides the root layout's flag. A tap on the button calls the progress-state
 * callback's onAction. Setters set bit 0x1 or 0x2 in mDirtyFlags, while executeBindings adds
 * private bits 0x8 to 0x40 to its local copy to record which branch each condition took.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

public class ResourceStateBinding extends LoadingStateBinding implements app.listener.PositionClickListener.ItemClickListener {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView logoImage;
    @Nullable
    public final android.view.View.OnClickListener retryClickListener;

    /**
     * Five slots, all tagged, so no ID map is needed.
     */
    public ResourceStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Slots 3, 1 and 4 become the superclass's title, progress and button views; the root and the
     * logo are kept here.
     */
    private ResourceStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dratavia.dolphin.widget.ProgressImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (android.widget.ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.progressView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Id 1 comes back as localizedPosition in onItemClick, and the button is the only view
        // given this listener.
        this.retryClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (3 == variableId) {
            setProgressState((presenters.ActionCallback) variable);
        }
        else if (24 == variableId) {
            setResource((com.dratavia.dolphin.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch of executeBindings, because the callback is read only when
     * the button is tapped.
     */
    @Override
    public void setProgressState(@Nullable presenters.ActionCallback ProgressState) {
        this.mProgressState = ProgressState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes the 0x6 tests, so a new resource recomputes every visibility flag and the
     * title.
     */
    @Override
    public void setResource(@Nullable com.dratavia.dolphin.vo.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // resource.message
        java.lang.String resourceMessage = null;
        // resource.data
        java.lang.Object resourceData = null;
        // resource.data == null
        boolean resourceDataJavaLangObjectNull = false;
        // resource.status == NOT_FIND
        boolean resourceStatusEnumNOTFIND = false;
        // resource.message == null
        boolean resourceMessageNull = false;
        // resource
        com.dratavia.dolphin.vo.Resource resource = mResource;
        // resource.status == LOADING
        boolean resourceStatusEnumLOADING = false;
        // resource.status == ERROR
        boolean resourceStatusEnumERROR = false;
        // resource.status
        com.dratavia.dolphin.vo.Status resourceStatus = null;
        // resource.message ?: titleText.getResources().getString(R.string.unknown_error)
        java.lang.String resourceMessageTitleTextGetResourcesGetStringRStringUnknownError = null;
        // resource.status == ERROR || resource.status == NOT_FIND
        boolean errorState = false;

        // 0x6 covers a new resource or a full invalidation. A null resource leaves status, message
        // and data null, so every status test is false, the title falls back to the unknown-error
        // string and the root layout gets true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (resource != null) {
                    // read resource.status
                    resourceStatus = resource.getStatus();
                    // read resource.message
                    resourceMessage = resource.getMessage();
                    // read resource.data
                    resourceData = resource.getData();
                }


                resourceStatusEnumERROR = (resourceStatus) == (com.dratavia.dolphin.vo.Status.ERROR);
                resourceStatusEnumLOADING = (resourceStatus) == (com.dratavia.dolphin.vo.Status.LOADING);
                resourceMessageNull = (resourceMessage) == (null);
                resourceDataJavaLangObjectNull = (resourceData) == (null);
            // Bit 0x10 records status ERROR and 0x8 any other status; only the local copy changes,
            // so these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(resourceStatusEnumERROR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(resourceMessageNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // NOT_FIND is only checked when the status is not ERROR
        resourceStatusEnumNOTFIND = ((dirtyFlags & 0x8L) != 0) && ((resourceStatus) == (com.dratavia.dolphin.vo.Status.NOT_FIND));
        if ((dirtyFlags & 0x6L) != 0) {
                resourceMessageTitleTextGetResourcesGetStringRStringUnknownError = ((resourceMessageNull) ? (titleText.getResources().getString(R.string.unknown_error)) : (resourceMessage));
                // For example, status NOT_FIND with message "gone" sets 0x8, so errorState is true
                // and the title shows "gone", while the button's flag stays false because it
                // follows ERROR alone.
                errorState = ((resourceStatusEnumERROR) ? (true) : (resourceStatusEnumNOTFIND));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resourceMessageTitleTextGetResourcesGetStringRStringUnknownError);
            app.binding.BindingAdapters.setVisibleGone(this.titleText, errorState);
            app.binding.BindingAdapters.setVisibleGone(this.rootLayout, resourceDataJavaLangObjectNull);
            app.binding.BindingAdapters.setVisibleGone(this.logoImage, errorState);
            app.binding.BindingAdapters.setVisibleGone(this.progressView, resourceStatusEnumLOADING);
            // The animated drawable is loaded on every such pass and handed over with the raw
            // status, which may be null.
            app.binding.BindingAdapters.setGifLoading(this.progressView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.progressView.getContext(), R.drawable.avd), resourceStatus);
            app.binding.BindingAdapters.setVisibleGone(this.actionButton, resourceStatusEnumERROR);
        }
        // Attached only on full invalidation, because the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(retryClickListener);
        }
    }
    /**
     * Calls onAction on whatever callback is set at tap time; with none set, the tap is ignored.
     */
    @Override
    public final void onItemClick(int localizedPosition, View v){
        // progressState
        presenters.ActionCallback progressState = mProgressState;
        // progressState != null
        boolean progressStateJavaLangObjectNull = false;



        progressStateJavaLangObjectNull = (progressState) != (null);
        if (progressStateJavaLangObjectNull) {


            progressState.onAction();
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressState
        flag 1 (0x2L): resource
        flag 2 (0x4L): null
    flag mapping end*/
}
