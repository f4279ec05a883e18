/*
 * Shows a Bitmap from a QrCodeViewModel in one ImageView inside a ConstraintLayout root.
 * setImageModel and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-registers the bitmap LiveData and pushes
 * its current value into the image view.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.visitor.viewmodel.QrCodeViewModel;

public class BitmapImageBinding extends ImageOnlyBinding2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    public BitmapImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 is the number of tagged views mapBindings collects: index 0 is the root
        // layout and index 1 is the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private BitmapImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings fills with
        // the bitmap LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the image even before any model is set.
        invalidateAll();
    }

    /**
     * Bit 0x4 is inside the 0x7 mask that executeBindings tests, so one full pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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


    /**
     * Only slot 0, the bitmap LiveData, is observed; change notifications from any other slot
     * return false and do not trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageModelBitmap((MutableLiveData<Bitmap>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageModelBitmap(MutableLiveData<Bitmap> ImageModelBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 32 is the only id this layout accepts; a different id returns false, and a
     * non-QrCodeViewModel value for 32 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setImageModel((QrCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read getBitmap() from the new model and move the observer in
     * slot 0 to that LiveData.
     */
    @Override
    public void setImageModel(@Nullable QrCodeViewModel ImageModel) {

        this.imageModel = ImageModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bitmap imageModelBitmap = null;
        LiveData<Bitmap> ImageModelBitmap = null;
        QrCodeViewModel imageModel = this.imageModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (imageModel != null) {
                ImageModelBitmap = imageModel.getBitmap();
            }
            // Registering a null LiveData when there is no model drops the observer on the
            // previous model's bitmap.
            updateLiveDataRegistration(0, ImageModelBitmap);

            if (ImageModelBitmap != null) {
                imageModelBitmap = ImageModelBitmap.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null bitmap, from a missing model, LiveData or value, is passed on as is and
            // clears the image.
            this.imageView.setImageBitmap(imageModelBitmap);
        }
    }

    /* flag mapping
        flag 0 (0x1L): imageModel.bitmap
        flag 1 (0x2L): imageModel
        flag 2 (0x4L): null
      flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;


}
