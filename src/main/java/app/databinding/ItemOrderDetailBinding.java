/*
 * Binds an order detail row, a list followed by a divider view, to an OrderDetail.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.OrderDetail;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final View divider;
	@Bindable
	public OrderDetail orderDetail;

	/**
	 * The constructor's view argument is stored as the divider field. The divider is therefore
	 * whatever view the caller passes in that position.
	 */
	public ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
									 RecyclerView recyclerView, View view) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.divider = view;
	}
}
