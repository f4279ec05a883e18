/*
 * Shows a picked media item's compressed path as a cropped thumbnail, with the R.drawable.error
 * drawable passed along as the fallback. setVariable stores the LocalMedia and marks bit 0x1.
 * executeBindings reads its compress path and calls loadCropUrl whenever bit 0x1 or the
 * full-invalidation bit 0x2 is set. The delete image has no binding expression and is only located
 * through sViewsWithIds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.rg.R;

import app.binding.BindingAdapters;

public class MediaItemBinding2 extends MediaItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    /**
     * 0x1 means a new media item and 0x2 a full invalidation; invalidateAll in the constructor
     * sets 0x2 over the all-ones start value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MediaItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the tagged thumbnail at 1 and the delete image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MediaItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Other ids return false and leave the media and flags untouched.
        if (15 == variableId) {
            this.media = (com.luck.picture.lib.entity.LocalMedia) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxAppcompatContentResResDrawableDrawbale = null;
        java.lang.String mediaCompressPath = null;
        com.luck.picture.lib.entity.LocalMedia Media = media;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no media the path stays null, and loadCropUrl still runs with that null path
            // and the error drawable.
            if(Media != null) {
                // read media.compressPath
                mediaCompressPath = Media.getCompressPath();
            }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnail.getContext(), R.drawable.error)
            androidxAppcompatContentResResDrawableDrawbale = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.error);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is looked up from the thumbnail's own context on every pass that
            // reaches this point.
            BindingAdapters.loadCropUrl(thumbnail, mediaCompressPath, androidxAppcompatContentResResDrawableDrawbale);
        }
    }
}
