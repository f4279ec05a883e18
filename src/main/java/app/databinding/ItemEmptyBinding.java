/*
 * A binding for an empty-state item layout. It keeps no view fields and no variables, so it only
 * wraps the root view through ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyBinding extends ViewDataBinding {
	public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
							   TextView emptyText, ImageView emptyView, TextView textView19,
							   View view19) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
