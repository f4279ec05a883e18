/*
 * Binds a layout whose only view is an ImageView to a ServiceType value. setVariable stores the
 * value and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings clears the flags
 * under the lock and, when either bit is set, passes the thumbnail string to
 * BindingAdapters.loadFitUrl together with an error drawable. The iconView and mServiceType fields
 * are inherited from ServiceTypeBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ServiceType;

public class ServiceThumbnailBinding extends ServiceTypeBinding {

    /**
     * -1 sets every bit, and invalidateAll replaces it with 2 during construction.
     */
    public long dirtyFlags = -1;

    public ServiceThumbnailBinding(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // A single slot is enough, since the ImageView is the layout root and bindings[0] serves
        // as both root and icon.
        this(component, rootView, mapBindings(component, rootView, 1, null, null));
    }

    private ServiceThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[0]
            );

        // Clears the tag the layout placed on the view, now that the view has been mapped into the
        // binding.
        this.iconView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from setVariable's bit 0x1, but both are tested together
            // through the mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {

        java.lang.String voThumbnail = null;

        long dirtyFlagsFinal = 0L;
        // Taking the snapshot and zeroing under the lock lets a concurrent setVariable raise a new
        // bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlagsFinal = dirtyFlags;
            dirtyFlags = 0L;
        }

        ServiceType vo = this.mServiceType;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the thumbnail is
        // read. After setVariable they are 0x1, which is also non-zero.
        if ((dirtyFlagsFinal & 0x3L) != 0) {


            // A null ServiceType leaves voThumbnail null, and that null is still passed on to
            // loadFitUrl.
            if (vo != null) {
                // read vo.thumbnail
                voThumbnail = vo.getThumbnail();
            }
        }
        if ((dirtyFlagsFinal & 0x3L) != 0) {

            // The error drawable is resolved through AppCompatResources from the icon's own
            // context on every pass.
            app.binding.BindingAdapters.loadFitUrl(this.iconView, voThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.error));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 15 is accepted. The value is cast to ServiceType, so passing any other
            // non-null type under that id throws ClassCastException.
            if (15 == variableId) {
                this.mServiceType = (ServiceType) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(15);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
