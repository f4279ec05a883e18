/*
 * Holds a title and an icon view for one item. It exposes an ItemInfo and selected and total
 * counts as @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ItemInfo;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull public final TextView titleText;
    @NonNull public final ImageView iconView;

    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
    }

    @Bindable
    public ItemInfo item;

    /**
     * Boxed Integer, so like totalCount it can hold null as well as any int value.
     */
    @Bindable
    public Integer selectedCount;

    @Bindable
    public Integer totalCount;
}
