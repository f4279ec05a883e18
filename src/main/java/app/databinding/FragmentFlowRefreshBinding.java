/*
 * Gives typed access to a search screen bound to one VisitorSearchViewModel2. The screen has a
 * text input with a clear button, a flow of tags, a swipe-to-refresh list, and an empty-state
 * group with its message. The constructor stores the views once. A concrete subclass implements
 * setViewModel to push the view model's state into them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nex3z.flowlayout.FlowLayout;

import app.visitor.viewmodel.VisitorSearchViewModel2;

public abstract class FragmentFlowRefreshBinding extends ViewDataBinding {
	@NonNull
	public final EditText searchInput;
	@NonNull
	public final FlowLayout tagLayout;
	/**
	 * A ConstraintLayout Group. Changing its visibility shows or hides every view it references at
	 * once, so the whole empty-state block switches together.
	 */
	@NonNull
	public final Group emptyGroup;
	@NonNull
	public final ImageView clearButton;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * Provides the pull-to-refresh gesture and its spinner. The spinner's refreshing state is
	 * controlled by the code holding this binding.
	 */
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TextView emptyText;
	@Bindable
	public VisitorSearchViewModel2 viewModel;

    @NonNull
    public final ImageView clearArea;
    @NonNull
    public final View hintView;

	public FragmentFlowRefreshBinding(Object _bindingComponent, View _root,
										 int _localFieldCount, EditText searchInput,
										 FlowLayout tagLayout, Group emptyGroup,
										 ImageView clearButton, ImageView imageView5,
										 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
										 TextView textView5, TextView emptyText, View view4,
										 View view5, View view6, View view7) {
		super(_bindingComponent, _root, _localFieldCount);
        this.clearArea = clearButton;
        this.hintView = refreshLayout;
		this.searchInput = searchInput;
		this.tagLayout = tagLayout;
		this.emptyGroup = emptyGroup;
		this.clearButton = clearButton;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.emptyText = emptyText;
	}

	public abstract void setViewModel(@Nullable VisitorSearchViewModel2 viewModel);
}
