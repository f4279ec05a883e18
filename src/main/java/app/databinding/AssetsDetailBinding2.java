/*
 * Abstract data-binding holder for an assets detail row: the layout reads the bound
 * AssetsDetailItem, and code can reach its single name text view directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.assets.model.AssetsDetailItem;

public abstract class AssetsDetailBinding2 extends ViewDataBinding {
    @Bindable
    public AssetsDetailItem detailItem;
    @NonNull
    public final TextView nameText;

    public AssetsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The one TextView argument becomes nameText.
        this.nameText = textView;
    }

}
