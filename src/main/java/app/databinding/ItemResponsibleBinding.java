/*
 * Binds one responsible-person row to a ResponsibleBean and exposes its name text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.ui.assets.model.ResponsibleBean;

public abstract class ItemResponsibleBinding extends ViewDataBinding {
	@NonNull
	public final TextView nameText;
	@Bindable
	public ResponsibleBean responsible;

	/**
	 * After the super call, the name TextView is kept as the final nameText field.
	 */
	public ItemResponsibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
									 ImageView imageView9, TextView nameText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.nameText = nameText;
	}
}
