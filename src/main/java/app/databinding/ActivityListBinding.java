/*
 * Holds typed references to a screen's loading state, two lists, a toolbar and a nested
 * meeting-bar binding, and carries two bindable variables, a RoomDetailViewModel and an
 * ActionCallback. The caller finds the views and passes them to the constructor, then sets the
 * variables. A concrete subclass implements the two setters, which decide how the values reach the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenters.ActionCallback;
import app.viewmodel5.RoomDetailViewModel;

public abstract class ActivityListBinding extends ViewDataBinding {
	@NonNull
	public final LoadingStateBinding loadingState;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final RecyclerView listRecyclerView;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final RoomDetailMeetingBarBinding modelBinding;
	@Bindable
	public RoomDetailViewModel viewModel;
	@Bindable
	public ActionCallback detail;

	public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  LoadingStateBinding loadingState, RecyclerView recyclerView,
								  RecyclerView listRecyclerView, Toolbar toolbar,
								  RoomDetailMeetingBarBinding modelBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loadingState = loadingState;
		this.recyclerView = recyclerView;
		this.listRecyclerView = listRecyclerView;
		this.toolbar = toolbar;
		this.modelBinding = modelBinding;
	}

	public abstract void setViewModel(@Nullable RoomDetailViewModel viewModel);

	/**
	 * The field detail is public, so assigning it directly bypasses this setter and skips whatever
	 * a subclass does here.
	 */
	public abstract void setDetail(@Nullable ActionCallback detail);
}
