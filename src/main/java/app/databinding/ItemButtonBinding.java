/*
 * Binds a single Button row to an OrderDetailViewModel held in the bindable data field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.deal.OrderDetailViewModel;

public abstract class ItemButtonBinding extends ViewDataBinding {
	@NonNull
	public final Button button;
	/**
	 * No setter is declared here. The data field is set either by assigning it directly or through
	 * ViewDataBinding's generic setVariable.
	 */
	@Bindable
	public OrderDetailViewModel data;

	public ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
								Button button) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
	}
}
