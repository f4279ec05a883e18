/*
 * Binds a sort header item to a Sort value. It exposes the arrow icon so callers can change the
 * arrow directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Sort;

public abstract class ItemSortBinding extends ViewDataBinding {
	@NonNull
	public final ImageView arrowIcon;
	@Bindable
	public Sort sort;

	public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  ImageView arrowIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.arrowIcon = arrowIcon;
	}
}
