/*
 * Binds an alarm-handling screen to an AlarmViewModel. It observes the model's message, alarm
 * detail and result LiveData, and uses their values to show or hide the action button, the
 * included child layouts and the scroll view. Each setter or observed change ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits, re-runs
 * only the blocks whose masks they touch, then flushes the four contained child bindings. A button
 * click launches a save coroutine on the model, and the progress callback handed to a child
 * forwards to the current handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import alarm.AlarmViewModel;
import alarm.SaveAlarmCoroutine;
import presenters.ActionCallback;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.alarm.model.AlarmDetail;
import com.dratavia.dolphin.vo.Resource;

public class AlarmHandleBinding extends HeaderItemBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	public static final SparseIntArray ID_VIEWS;
	
	static {
		// Nine view slots in total. Slot 0, the root, includes loading_state into slot 7, and slot
		// 2 includes three item layouts into slots 4, 5 and 6.
		INCLUDES = new ViewDataBinding.IncludedLayouts(9);
		INCLUDES.setIncludes(
				0, new String[]{"loading_state"}, new int[]{7}, new int[]{R.layout.loading_state});
		INCLUDES.setIncludes(
				2,
				new String[]{"item_handle_top", "item_handle_bottom", "item_handle_result"},
				new int[]{4, 5, 6},
				new int[]{R.layout.item_handle_top, R.layout.item_handle_bottom,
						R.layout.item_handle_result});
		// The toolbar is bound to no variable; it is only looked up by id into slot 8 so the
		// superclass can receive it.
		ID_VIEWS = new SparseIntArray();
		ID_VIEWS.put(com.luck.picture.lib.R.id.toolbar, 8);
	}
	
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final LinearLayout contentLayout;
	@Nullable
	public final ActionCallback loadingCallback;
	@Nullable
	public final View.OnClickListener clickListener;
	/**
	 * Bits 1, 2, 4, 8, 16, 32 and 64 track local field ids 0 to 6 from onFieldChange; 128 is the
	 * handler, 256 the item and 512 a full invalidation.
	 */
	public long dirtyFlags;
	
	public AlarmHandleBinding(@Nullable final DataBindingComponent bindingComponent,
							  @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, ID_VIEWS));
	}
	
	private AlarmHandleBinding(@Nullable final DataBindingComponent bindingComponent,
							   @NonNull final View root, final Object[] bindings) {
		// Slots are handed to the superclass by index, so this order must match the mapping above.
		// 7 is the number of observable local fields, ids 0 to 6 in onFieldChange.
		super(bindingComponent, root, 7, (Button) bindings[3], (SearchBinding9) bindings[5],
				(LoadingStateBinding) bindings[7], (FragmentRecordListBinding) bindings[6],
				(Toolbar) bindings[8], (ImageListItemBinding) bindings[4]);
		// Sets every bit for now; the invalidateAll call at the end of the constructor replaces
		// this with 512.
		this.dirtyFlags = -1L;
		this.button.setTag(null);
		this.setContainedBinding(this.headerBinding);
		this.setContainedBinding(this.footerBinding);
		
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.scrollView = (NestedScrollView) bindings[1];
		this.scrollView.setTag(null);
		this.contentLayout = (LinearLayout) bindings[2];
		this.contentLayout.setTag(null);
		this.setContainedBinding(this.navBinding);
		this.setContainedBinding(this.bodyBinding);
		
		this.setRootTag(root);
		// listeners
		this.loadingCallback = new PositionAction(this, 2);
		// Both listeners call back into this object with a fixed id. The callbacks ignore that id
		// because each listener type is created only once here.
		this.clickListener = new PositionClickListener(this, 1);
		this.invalidateAll();
	}
	
	/**
	 * Runs for button clicks once the first binding pass has attached clickListener. With no item
	 * it does nothing; otherwise it launches SaveAlarmCoroutine in the model's viewModelScope,
	 * with a context built from the model's exception handler plus its scope.
	 */
	@Override
	public final void onItemClick(final int position, final View view) {
		AlarmViewModel viewModel = this.mItem;
		if (viewModel != null) {
			CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel),
					(viewModel.createExceptionHandler()).plus(viewModel.scope), null,
					(scope, continuation) -> new SaveAlarmCoroutine(viewModel).run(continuation), 2, null);
		}
	}
	
	/**
	 * Reached through loadingCallback, which executeBindings hands to a child as its progress
	 * state. mHandler is read at call time, so a handler set later takes effect without a rebind.
	 */
	@Override
	public final void onPosition(final int singlePosition) {
		ActionCallback callback = this.mHandler;
		if (callback != null) {
			callback.onAction();
		}
	}
	
	/**
	 * Property id 3 is the same id that setVariable routes to this method.
	 */
	@Override
	public void setHandler(@Nullable final ActionCallback Handler) {
		this.mHandler = Handler;
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}
		this.notifyPropertyChanged(3);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		// Copying and clearing the flags under the lock means a change arriving mid-pass sets
		// fresh bits and triggers another pass instead of being lost.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		AlarmViewModel item = this.mItem;
		boolean hasMessage;
		boolean notHandled;
		boolean handled;
		Resource resultValue;
		boolean hasData;
		// 796 is 512 + 256 + 16 + 8 + 4. When none of these bits is set, every derived value keeps
		// its false or null default.
		if ((796L & dirtyFlags) != 0L) {
			if ((dirtyFlags & 772L) != 0L) {
				LiveData message = item != null ? item.getMessage() : null;
				// Moves the observer to whichever LiveData the current item exposes, or drops it
				// when that is null, so later changes arrive at onFieldChange as local field 2.
				this.updateLiveDataRegistration(2, message);
				String messageValue = message != null ? (String) message.getValue() : null;
				int messageLength = 0;
				if (messageValue != null) {
					messageLength = messageValue.length();
				}
				// A null message and an empty one both give false, which leaves the button
				// disabled.
				hasMessage = messageLength > 0;
			} else {
				hasMessage = false;
			}
			if ((dirtyFlags & 776L) != 0L) {
				LiveData alarmDetail = item != null ? item.getAlarmDetail() : null;
				this.updateLiveDataRegistration(3, alarmDetail);
				AlarmDetail alarmDetailValue = alarmDetail != null ? (AlarmDetail) alarmDetail.getValue() : null;
				int handleState;
				if (alarmDetailValue != null) {
					handleState = alarmDetailValue.isHandle();
				} else {
					handleState = 0;
				}
				// A missing detail counts as state 0. State 0 shows the button and headerBinding,
				// state 1 shows navBinding, and any other value, such as 2, hides all three.
				notHandled = handleState == 0;
				handled = handleState == 1;
			} else {
				handled = false;
				notHandled = false;
			}
			if ((dirtyFlags & 784L) != 0L) {
				LiveData resultData = item != null ? item.dataResult : null;
				this.updateLiveDataRegistration(4, resultData);
				resultValue = resultData != null ? (Resource) resultData.getValue() : null;
				String data;
				if (resultValue != null) {
					data = (String) resultValue.getData();
				} else {
					data = null;
					resultValue = null;
				}
				// Only a non-null data string counts. A Resource whose data is null still reaches
				// the child but hides the scroll view.
				hasData = data != null;
			} else {
				hasData = false;
				resultValue = null;
			}
		} else {
			hasMessage = false;
			handled = false;
			hasData = false;
			resultValue = null;
			notHandled = false;
		}
		
		// Example: a detail change sets only bit 8. 776 & 8 is nonzero, so this block runs, while
		// the 772 block is skipped and the button keeps its enabled state.
		if ((776L & dirtyFlags) != 0L) {
			BindingAdapters.setVisibleGone(this.button, notHandled);
			BindingAdapters.setVisibleGone(this.headerBinding.getRoot(), notHandled);
			BindingAdapters.setVisibleGone(this.navBinding.getRoot(), handled);
		}
		
		if ((772L & dirtyFlags) != 0L) {
			this.button.setEnabled(hasMessage);
		}
		// Bit 512 only comes from invalidateAll, so listeners are attached once per full
		// invalidation rather than on every change.
		if ((512L & dirtyFlags) != 0L) {
			this.button.setOnClickListener(this.clickListener);
			this.footerBinding.setProgressState(this.loadingCallback);
		}
		
		// The children receive the view model itself and observe its fields through their own
		// bindings.
		if ((768L & dirtyFlags) != 0L) {
			this.headerBinding.setSearchParams(item);
			this.navBinding.setRecord(item);
			this.bodyBinding.setItem(item);
		}
		
		if ((784L & dirtyFlags) != 0L) {
			this.footerBinding.setResource(resultValue);
			BindingAdapters.setVisibleGone(this.scrollView, hasData);
		}
		
		// The children run their pending bindings after the parent has pushed new values into
		// them.
		executeBindingsOn(this.bodyBinding);
		executeBindingsOn(this.headerBinding);
		executeBindingsOn(this.navBinding);
		executeBindingsOn(this.footerBinding);
	}
	
	@Override
	public void setItem(@Nullable final AlarmViewModel Item) {
		this.mItem = Item;
		synchronized (this) {
			this.dirtyFlags |= 256L;
		}
		this.notifyPropertyChanged(31);
		super.requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if ((this.dirtyFlags != 0)) {
				return true;
			}
		}
		if ((this.bodyBinding.hasPendingBindings())) {
			return true;
		}
		if ((this.headerBinding.hasPendingBindings())) {
			return true;
		}
		if ((this.navBinding.hasPendingBindings())) {
			return true;
		}
		if ((this.footerBinding.hasPendingBindings())) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because every update block in executeBindings tests a mask
			// that includes 512.
			this.dirtyFlags = 512L;
		}
		this.bodyBinding.invalidateAll();
		this.headerBinding.invalidateAll();
		this.navBinding.invalidateAll();
		this.footerBinding.invalidateAll();
		super.requestRebind();
	}
	
	/**
	 * The local field ids match those passed to updateLiveDataRegistration (2, 3, 4) and those of
	 * the child bindings. Only fieldId 0, the whole-object change, sets a bit and returns true.
	 */
	@Override
	public boolean onFieldChange(final int localFieldId, final Object localObj,
									final int localFieldId0) {
		switch (localFieldId) {
			case 0: {
				return onChangeClickCallbackResource((FragmentRecordListBinding) localObj,
						localFieldId0);
			}
			case 1: {
				return onChangeBodyBinding((ImageListItemBinding) localObj, localFieldId0);
			}
			case 2: {
				return onChangeViewModelMessage((MutableLiveData<String>) localObj, localFieldId0);
			}
			case 3: {
				return onChangeViewModelAlarmDetail((MutableLiveData<AlarmDetail>) localObj,
						localFieldId0);
			}
			case 4: {
				return onChangeViewModelResultData((MutableLiveData<Resource<String>>) localObj,
						localFieldId0);
			}
			case 5: {
				return onChangeHeaderBinding((SearchBinding9) localObj, localFieldId0);
			}
			case 6: {
				return onChangeLoadingCallbackResource((LoadingStateBinding) localObj,
						localFieldId0);
			}
		}
		return false;
	}
	
	/**
	 * Bits 1, 2, 32 and 64 lie outside the masks tested in executeBindings. They keep
	 * hasPendingBindings true but re-run no parent block.
	 */
	private boolean onChangeClickCallbackResource(final FragmentRecordListBinding Object,
												  final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		return true;
	}
	
	private boolean onChangeBodyBinding(final ImageListItemBinding Object, final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		return true;
	}
	
	private boolean onChangeViewModelMessage(final MutableLiveData<String> Object,
											 final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		return true;
	}
	
	private boolean onChangeViewModelAlarmDetail(final MutableLiveData<AlarmDetail> Object,
												 final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		return true;
	}
	
	private boolean onChangeViewModelResultData(final MutableLiveData<Resource<String>> Object,
												final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		return true;
	}
	
	private boolean onChangeHeaderBinding(final SearchBinding9 Object, final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		return true;
	}
	
	private boolean onChangeLoadingCallbackResource(final LoadingStateBinding Object,
													final int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		return true;
	}
	
	/**
	 * Passing the owner to each child lets their LiveData observers follow the same lifecycle.
	 */
	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.bodyBinding.setLifecycleOwner(lifecycleOwner);
		this.headerBinding.setLifecycleOwner(lifecycleOwner);
		this.navBinding.setLifecycleOwner(lifecycleOwner);
		this.footerBinding.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			setHandler((ActionCallback) variable);
		} else if (31 == variableId) {
			setItem((AlarmViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
