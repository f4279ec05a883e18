/*
 * Binds three InfoItem widgets to a list of ItemInfo values. The titleText and divider views are
 * accepted by the constructor but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ItemInfo;
import com.dratavia.dolphin.widget.InfoItem;

import java.util.List;

public abstract class InfoItemsBinding extends ViewDataBinding {
    @NonNull public final InfoItem firstItem;
    @NonNull public final InfoItem secondItem;
    @NonNull public final InfoItem thirdItem;

    public InfoItemsBinding(Object bindingComponent, View root, int localFieldCount,
            InfoItem firstItem, InfoItem secondItem, InfoItem thirdItem, TextView titleText,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }

    @Bindable
    public List<ItemInfo> items;

    public abstract void setItems(@Nullable List<ItemInfo> items);
}
