/*
 * Binds one charging channel row: a ChannelBean's name and status text go into two text views
 * inside a container. setVariable with id 15 stores the channel and sets bit 0x1, and
 * invalidateAll sets the full-rebind bit 0x2. executeBindings clears the flags and rewrites both
 * texts when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean;

public class ChannelItemBindingImpl extends ItemChannelBinding {

    public ChannelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes and no id-mapped views, so all three slots come from binding tags:
        // the container at 0, the name at 1 and the status at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChannelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit, which the 0x3 mask includes, so the first pass fills
        // both texts.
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
        if (15 == variableId) {
            this.channel = (ChargingPileDetailBean.ChannelBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            // Unknown ids return false and change nothing.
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
        com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean.ChannelBean channel = this.channel;
        java.lang.String channelChannelName = null;
        java.lang.String channelStatusText = null;

        // With a null channel both strings stay null and are written to the views as null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (channel != null) {
                    channelChannelName = channel.getChannelName();
                    channelStatusText = channel.getStatusText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, channelChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, channelStatusText);
        }
    }
    // Dirty bits: 0x1 channel, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
