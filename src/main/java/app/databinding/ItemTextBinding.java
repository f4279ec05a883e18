/*
 * Binds an item made of a content text and a nested RecyclerView to a single String. A concrete
 * subclass sets that String through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTextBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView contentText;
	@Bindable
	public String text;

	public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
							  ImageView contentIv, RecyclerView recyclerView, TextView contentText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.contentText = contentText;
	}

	public abstract void setText(@Nullable String text);
}
