/*
 * Holds a RingView with name and value texts for one area and exposes an AreaInfo as a @Bindable
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.AreaInfo;
import com.dratavia.dolphin.widget.RingView;

public abstract class RingStatBinding extends ViewDataBinding {
    @NonNull public final RingView ringView;
    @NonNull public final TextView nameText;
    @NonNull public final TextView valueText;

    public RingStatBinding(Object bindingComponent, View root, int localFieldCount,
            RingView ringView, TextView nameText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.ringView = ringView;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    /**
     * No setter is declared on this type, so the value is assigned through this public field.
     */
    @Bindable
    public AreaInfo area;
}
