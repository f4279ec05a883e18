/*
 * Abstract binding for a room row with a name TextView, a status TextView and a @Bindable
 * RoomInfo, and no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.RoomInfo;

public abstract class RoomInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView roomNameText;

    @NonNull
    public final TextView roomStatusText;

    @Bindable
    public RoomInfo mRoomInfo;

    /**
     * Both views are TextView and are assigned by name, so the call site must pass the name view
     * first and the status view second.
     */
    public RoomInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView roomNameText, TextView roomStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomNameText = roomNameText;
        this.roomStatusText = roomStatusText;
    }
}
