/*
 * Binds one charging channel row, a container with name and status texts, to a
 * ChargingPileDetailBean.ChannelBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.charge.model.ChargingPileDetailBean;

public abstract class ItemChannelBinding extends ViewDataBinding {
	/**
	 * Exposes the row's ConstraintLayout, so callers can change the whole row, such as its
	 * background or click handling, without going through the bound channel.
	 */
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView statusText;
	@Bindable
	public ChargingPileDetailBean.ChannelBean channel;

	public ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
								 ConstraintLayout container, TextView nameText, TextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.nameText = nameText;
		this.statusText = statusText;
	}
}
