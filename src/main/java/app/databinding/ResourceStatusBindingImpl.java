/*
 * Shows the state of a loaded Resource. When its status is ERROR, a message, an icon and an action
 * button are made visible, and the message falls back to a string resource when the resource has
 * none; the root's visibility follows whether the resource carries data. The action button calls
 * the ActionCallback handler's onAction. Bit 0x1 is the handler, 0x2 the resource and 0x4 full
 * invalidation; only the last two change view content, because the handler is read at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.PositionClickListener;
import app.binding.BindingAdapters;
import presenters.ActionCallback;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.vo.Status;

public class ResourceStatusBindingImpl extends ResourceBinding implements PositionClickListener.ItemClickListener {

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    @Nullable
    public final View.OnClickListener clickListener;

    public ResourceStatusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four tagged views are mapped: root, icon, message text and action button, so no id map
        // is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResourceStatusBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[3]);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Id 1 is reported back to onItemClick, which ignores it because this layout has only one
        // clickable view.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit, which is also the only bit
            // that attaches the button listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 3 is the handler id and 24 the resource id; both go through the typed setters, so direct
        // and generic setting mark the same bits.
        if (3 == variableId) {
            setHandler((ActionCallback) variable);
        } else if (24 == variableId) {
            setResource((Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable final ActionCallback handler) {
        this.mResourceHandler = handler;
        synchronized (this) {
            // The handler bit is outside the 0x6 mask, so changing the handler refreshes no view;
            // onItemClick reads the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable final Resource resource) {
        this.mResource = resource;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Resource resource = this.mResource;
        String errorText = null;
        boolean messageMissing = false;
        String message;
        boolean dataMissing;
        boolean isError;

        if ((dirtyFlags & 0x6L) != 0) {
            Object data;
            Status status;
            if (resource != null) {
                data = resource.getData();
                status = resource.getStatus();
                message = resource.getMessage();
            } else {
                message = null;
                data = null;
                status = null;
            }
            // A null resource counts as missing data and no error, so the root gets a true
            // visibility flag while the error views get false.
            dataMissing = data == null;
            isError = status == Status.ERROR;
            if (message == null) {
                messageMissing = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Derived bits 0x10 and 0x8 record whether the message was missing.
                dirtyFlags |= messageMissing ? 0x10L : 0x8L;
            }
        } else {
            message = null;
            dataMissing = false;
            isError = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // fall back to a generic error text when the resource carries no message
            errorText = messageMissing ? nameText.getResources().getString(R.string.unknown_error) : message;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, errorText);
            // The message, icon and button all take isError as their flag, so they appear and
            // disappear together; the root alone follows dataMissing.
            BindingAdapters.setVisibleGone(this.nameText, isError);
            BindingAdapters.setVisibleGone(this.rootLayout, dataMissing);
            BindingAdapters.setVisibleGone(this.iconView, isError);
            BindingAdapters.setVisibleGone(this.actionButton, isError);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, since the listener field is final.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        ActionCallback resourceHandler = this.mResourceHandler;
        if (resourceHandler != null) {
            // A null handler drops the click.
            resourceHandler.onAction();
        }
    }
}
