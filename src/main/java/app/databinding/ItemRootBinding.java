/*
 * A binding with no variables that exposes only its root ConstraintLayout. The content of such an
 * item is set by code rather than by bound data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRootBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;

	public ItemRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}
}
