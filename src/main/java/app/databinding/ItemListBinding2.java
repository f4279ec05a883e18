/*
 * Binds a list item to a PatrolPlanViewModel2 item and an ActionCallback. The item nests a
 * ResourceBinding and a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PatrolPlanViewModel2;
import presenters.ActionCallback;

public abstract class ItemListBinding2 extends ViewDataBinding {
	@NonNull
	public final ResourceBinding resourceBinding;
	@NonNull
	public final RecyclerView recyclerView;
	@Bindable
	public PatrolPlanViewModel2 item;
	@Bindable
	public ActionCallback detail;

	public ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
							   ResourceBinding resourceBinding, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.resourceBinding = resourceBinding;
		this.recyclerView = recyclerView;
	}

	/**
	 * Only the callback has an abstract setter here. The item variable has none declared, so it is
	 * set through the field or setVariable.
	 */
	public abstract void setDetail(@Nullable ActionCallback detail);
}
