/*
 * Shows or hides a status layout and a progress bar according to a Resource. The layout's flag is
 * true when the resource's data is null, and the progress bar's flag is true when its status is
 * LOADING. setResource, or setVariable with the resource id, stores the resource, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings later copies and clears
 * the bits under the lock and passes both booleans to BindingAdapters.setVisibleGone. The resource
 * field and the progressBar view come from ProgressBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

public class ResourceStatusBinding extends ProgressBinding {

    // views
    @NonNull
    public final LinearLayout mStatusLayout;

    /**
     * mapBindings fills a two-slot array from the root's tagged views: slot 0 becomes the status
     * layout and slot 1 the progress bar. No includes or id-only views are mapped, because both of
     * those arguments are null.
     */
    public ResourceStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ResourceStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            );
        this.mStatusLayout = (LinearLayout) bindings[0];
        // Clearing the views' tags after mapping frees those tag slots, and setRootTag then tags
        // the root so this binding can be looked up from it.
        this.mStatusLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both views get a visibility before any resource is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which also replaces the field's all-ones start value.
                // Bit 0x2 on its own passes the 0x3 checks in executeBindings, so it forces a full
                // bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 24 = resource
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setResource((com.dratavia.dolphin.vo.Resource) variable);
        }
        else {
            // Any other id is left unapplied and reported as false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.dratavia.dolphin.vo.Resource Resource) {
        // The field is written before the dirty bit, so any executeBindings that sees bit 0x1 also
        // reads the new resource.
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A setter that runs after
            // this point sets its bit again and requests another rebind, so no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object resourceData = null;
        boolean resourceDataNull = false;
        Status resourceStatus = null;
        boolean statusLoading = false;
        Resource resource = this.resource;

        // Example: a Resource with status LOADING and null data gives statusLoading true and
        // resourceDataNull true. A null resource gives resourceDataNull true and statusLoading
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read resource.getStatus()
                    resourceStatus = (resource != null) ? resource.getStatus() : null;
                    // read resource.getData()
                    resourceData = (resource != null) ? resource.getData() : null;


                // read resourceStatus == Status.LOADING
                statusLoading = resourceStatus == Status.LOADING;
                // read resource.getData() == null
                resourceDataNull = (resourceData) == (null);
        }
        // Both views are updated under the same mask because both values come from the one
        // resource.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisibleGone(this.mStatusLayout, resourceDataNull);
            BindingAdapters.setVisibleGone(this.progressBar, statusLoading);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
