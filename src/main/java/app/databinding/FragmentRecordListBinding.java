/*
 * Binds a record list screen, made of a list, an empty-state text and a count text, to an
 * AlarmViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alarm.AlarmViewModel;

public abstract class FragmentRecordListBinding extends ViewDataBinding {
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView countText;
	@Bindable
	public AlarmViewModel viewModel;

	/**
	 * Passes the root view and local field count to ViewDataBinding unchanged. It then stores the
	 * three views in final fields.
	 */
	public FragmentRecordListBinding(Object _bindingComponent, View _root,
										int _localFieldCount, TextView emptyText,
										RecyclerView recyclerView, TextView countText,
										TextView textView15) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyText = emptyText;
		this.recyclerView = recyclerView;
		this.countText = countText;
	}

	/**
	 * Sets the bindable variable. The concrete subclass decides how the value reaches the views.
	 */
	public abstract void setRecord(@Nullable AlarmViewModel record);
}
