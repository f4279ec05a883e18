/*
 * Binds a name and value text row to a RepairOrderViewModel held in data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.complaint.RepairOrderViewModel;

public abstract class ItemTextPairBinding extends ViewDataBinding {
	@NonNull
	public final TextView nameText;
	@Bindable
	public RepairOrderViewModel data;

	/**
	 * Keeps nameText as a final field. The data field has no setter declared here, so it is set
	 * directly or through setVariable.
	 */
	public ItemTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  TextView nameText, TextView valueText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameText = nameText;
	}
}
