/*
 * A binding with no view fields. Its one variable, a HomeViewModel2, is delivered through setItem,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.menu.HomeViewModel2;

public abstract class FragmentStatusBinding extends ViewDataBinding {
	public FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setItem(@Nullable HomeViewModel2 item);
}
