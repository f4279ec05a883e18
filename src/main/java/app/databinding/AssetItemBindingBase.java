/*
 * Holds the views of one inventory asset row and the two values bound into them, inventory and
 * showEmpty. Being abstract, it carries no binding logic of its own: a subclass passes the
 * inflated views to the constructor. The constructor hands the binding plumbing to ViewDataBinding
 * and keeps the row's named views as final fields for the rest of the row code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.dratavia.dolphin.ui.assets.model.InventoryListBean;

/**
 * An asset row of an inventory list: photo, name, numbers, price, spec, community, responsible
 * person, department, position and start time.
 */
public abstract class AssetItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final TextView assetNameText;

    @NonNull
    public final TextView assetNoText;

    @NonNull
    public final TextView assetSnText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specText;

    @NonNull
    public final TextView communityText;

    @NonNull
    public final TextView deptText;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final TextView responsibleText;

    @NonNull
    public final TextView openTimeText;

    /**
     * The asset shown on the row; it is null until one is bound, so any code reading it must allow
     * for null.
     */
    @Bindable
    @Nullable
    public InventoryListBean inventory;

    /**
     * A boxed Boolean, so it has three states: null (not set) as well as true and false. Unboxing
     * it without a null check would throw.
     */
    @Bindable
    @Nullable
    public Boolean showEmpty;

    /**
     * Arguments follow the layout's view order, and only the named views are stored; the
     * textViewNN arguments are taken but not kept as fields.
     */
    public AssetItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView emptyIcon,
            TextView textView13,
            TextView textView22,
            TextView textView14,
            TextView textView15,
            TextView assetNameText,
            TextView assetNoText,
            TextView assetSnText,
            TextView priceText,
            TextView specText,
            TextView communityText,
            TextView responsibleText,
            TextView deptText,
            TextView positionText,
            TextView openTimeText,
            TextView textView16,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            TextView textView20,
            TextView textView21) {
        // The local field count tells ViewDataBinding how many observable slots to reserve for
        // this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.assetNameText = assetNameText;
        this.assetNoText = assetNoText;
        this.assetSnText = assetSnText;
        this.priceText = priceText;
        this.specText = specText;
        this.communityText = communityText;
        this.deptText = deptText;
        this.positionText = positionText;
        this.responsibleText = responsibleText;
        this.openTimeText = openTimeText;
    }
}
