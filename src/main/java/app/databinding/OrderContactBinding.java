/*
 * Shows the contact title for an order and lets a tap on the icon ask the view model to call the
 * sponsor. orderDetail sets bit 0x1, orderModel sets bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings rebuilds the title on 0x1 or 0x4 and attaches the click listener to the icon on
 * 0x4 only. The click path reads orderModel when the icon is tapped and writes the CallSponsor
 * type into its deal type value.
 */
package app.databinding;

import app.listener.PositionClickListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.OrderAction;
import app.deal.OrderDetailViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.OrderDetail;

public class OrderContactBinding extends OrderItemBinding implements PositionClickListener.ItemClickListener {
	/**
	 * Pending-change bits, guarded by synchronized (this) and cleared by executeBindings.
	 */
	public long dirtyFlags;
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final View.OnClickListener clickListener;

	public OrderContactBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Three slots: the root layout, the icon and the title.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private OrderContactBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
		this.dirtyFlags = -1L;
		this.iconView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.titleText.setTag(null);
		this.setRootTag(root);
		// The same listener instance is attached to the icon on each full refresh.
		this.clickListener = new app.listener.PositionClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 matches both the title mask 0x5 and the icon test.
			this.dirtyFlags = 0x4L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (15 == variableId) {
			this.orderDetail = (OrderDetail) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
			}
			this.notifyPropertyChanged(15);
			super.requestRebind();
		} else if (31 == variableId) {
			// The model raises bit 0x2, which no test in executeBindings checks; the model is read
			// only on click.
			this.orderModel = (OrderDetailViewModel) variable;
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
			}
			this.notifyPropertyChanged(31);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final OrderDetail orderDetail = this.orderDetail;
		String formatTitleTitleTextAndroidStringOrderContactFormatNameTextStringConcatOrderDetailGetCompanyName1orderDetailGetSponsorName1 = null;
		if ((dirtyFlags & 0x5L) != 0x0L) {
			String orderDetailGetCompanyName1 = null;
			String orderDetailGetSponsorName1 = null;
			String nameText = null;
			if (orderDetail != null) {
				orderDetailGetCompanyName1 = orderDetail.getCompanyName();
				orderDetailGetSponsorName1 = orderDetail.getSponsorName();
			}
			// Joins the company and sponsor names with one space, so "A" and "B" give "A B". Java
			// string concatenation writes "null" for a missing name or a null orderDetail.
			nameText = orderDetailGetCompanyName1 + " " + orderDetailGetSponsorName1;
			// The joined name is the format argument for the order_contact resource, read through
			// the title view's resources.
			formatTitleTitleTextAndroidStringOrderContactFormatNameTextStringConcatOrderDetailGetCompanyName1orderDetailGetSponsorName1 = String.format(this.titleText.getResources().getString(R.string.order_contact), nameText);
		}
		if ((dirtyFlags & 0x4L) != 0x0L) {
			// The click listener goes on the icon only, not on the root.
			this.iconView.setOnClickListener(this.clickListener);
		}
		if ((dirtyFlags & 0x5L) != 0x0L) {
			TextViewBindingAdapter.setText(this.titleText, formatTitleTitleTextAndroidStringOrderContactFormatNameTextStringConcatOrderDetailGetCompanyName1orderDetailGetSponsorName1);
		}
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		final OrderDetailViewModel orderModel = this.orderModel;
		boolean orderModelNonNull = false;
		if ((orderModel != null)) {
			orderModelNonNull = true;
		}
		if (orderModelNonNull) {
			{
				final OrderDetailViewModel orderDetailViewModel = orderModel;
				// Setting the model's deal type to CallSponsor's type is the whole effect of the
				// click; with no model bound the click does nothing.
				orderDetailViewModel.getDealType().setValue(OrderAction.CallSponsor.getType());
			}
		}
	}
}
