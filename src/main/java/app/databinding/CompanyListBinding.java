/*
 * Binds a company list screen to a CompanyTypeViewModel, deriving the visibility of the search
 * view, list, refresh layout and empty text from the model's loading flag, result data, keyword
 * and total. Setters and LiveData changes OR bits into mDirtyFlags, and executeBindings snapshots
 * and clears them. It then widens the snapshot with local bits above 0xff that record how the
 * loading and derived tests came out, so the keyword is fetched and hasData recomputed only when
 * needed. The included loading_state child gets a progress callback that forwards to the current
 * handler, and it is invalidated, flushed and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import presenters.ActionCallback;
import app.listener.PositionAction;
import app.binding.BindingAdapters;
import app.viewmodel6.CompanyTypeViewModel;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.Resource;
import com.dratavia.dolphin.widget.SearchView;

public class CompanyListBinding extends RefreshListBinding10 implements PositionAction.PositionCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	@Nullable
	public final ActionCallback clickCallback;
	@NonNull
	public final ConstraintLayout mboundView0;
	/**
	 * Bits 0x1 to 0x8 are loading, result, keyword and total; 0x10 is the included child, 0x20 the
	 * handler, 0x40 the list and 0x80 a full invalidation. The -1 is replaced by 0x80 when the
	 * constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	static {
		// Eight slots. Slot 0, the root, includes loading_state at slot 5, and the toolbar and
		// rv_company are looked up by id into slots 6 and 7.
		sIncludes = new ViewDataBinding.IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[]{"loading_state"}, new int[]{5}, new int[]{R.layout.loading_state});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
		sViewsWithIds.put(R.id.rv_company, 7);
	}

	public CompanyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, CompanyListBinding.sIncludes, CompanyListBinding.sViewsWithIds));
	}

	private CompanyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// Slots 1 to 4 are the search view, empty text, recycler view and refresh layout. 5 is the
		// number of observable local fields, ids 0 to 4 in onFieldChange.
		super(bindingComponent, root, 5
				, (LoadingStateBinding) bindings[5]
				, (RecyclerView) bindings[3]
				, (RecyclerView) bindings[7]
				, (SearchView) bindings[1]
				, (SwipeRefreshLayout) bindings[4]
				, (TextView) bindings[2]
				, (Toolbar) bindings[6]);
		setContainedBinding(this.headerBinding);

		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		this.searchView.setTag(null);
		this.refreshLayout.setTag(null);
		this.emptyText.setTag(null);

		setRootTag(root);
		// listeners
		this.clickCallback = new PositionAction(this, 1);
		invalidateAll();
	}

	@Override
	public final void onPosition(int singlePosition) {
		ActionCallback handler = this.mHandler;
		if (handler != null) {
			handler.onAction();
		}
	}

	@Override
	public void setHandler(@Nullable ActionCallback callback) {
	    mHandler = callback;
		synchronized (this) {
			this.mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		CompanyTypeViewModel item = this.mList;
		boolean refreshVisible = false;
		String keywordValue = null;
		boolean loading;
		boolean notLoading;
		boolean recyclerVisible;
		LiveData resultLiveData;
		Resource resultValue;
		String resultDataValue;
		String totalValue;
		Resource resource;
		boolean hasData;
		// 0xcf covers every data bit plus 0x40 and 0x80. A pass triggered only by the handler or
		// child bit skips all derivation.
		if ((dirtyFlags & 0xcfL) != 0) {
			long loadingFlags = dirtyFlags & 0xc7L;
			if (loadingFlags != 0) {
				LiveData loadingLiveData;
				if (item != null) {
					loadingLiveData = item.getLoading();
				} else {
					loadingLiveData = null;
				}
				this.updateLiveDataRegistration(0, loadingLiveData);
				// safeUnbox turns a missing value into false, so an unset loading flag counts as
				// not loading.
				loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
				if (loadingFlags != 0) {
					// Local bit 0x800 records loading as true and 0x400 as false. These bits, like
					// 0x1000/0x2000 and 0x100/0x200, live only in this snapshot and never reach
					// mDirtyFlags.
					dirtyFlags |= loading ? 0x800L : 0x400L;
				}
				long notLoadingFlags = dirtyFlags & 0xc3L;
				if (notLoadingFlags != 0) {
					notLoading = !loading;
					if (notLoadingFlags != 0) {
						dirtyFlags |= notLoading ? 0x2000L : 0x1000L;
					}
					// The list is visible only when not loading.
					recyclerVisible = (dirtyFlags & 0xc1L) != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading)) : false;
				} else {
					recyclerVisible = false;
					notLoading = false;
				}
			} else {
				loading = false;
				recyclerVisible = false;
				notLoading = false;
			}
			if ((dirtyFlags & 0xc2L) != 0) {
				if (item != null) {
					resultLiveData = item.dataResult;
				} else {
					resultLiveData = null;
				}
				this.updateLiveDataRegistration(1, resultLiveData);
				if (resultLiveData != null) {
					resultValue = (Resource) resultLiveData.getValue();
				} else {
					resultValue = null;
				}
				if (resultValue != null) {
					resultDataValue = (String) resultValue.getData();
					resource = resultValue;
				} else {
					resultDataValue = null;
					resource = null;
				}
				hasData = resultDataValue != null;
			} else {
				resultLiveData = null;
				resultValue = null;
				resultDataValue = null;
				resource = null;
				hasData = false;
			}
			if ((dirtyFlags & 0xc8L) != 0) {
				LiveData totalLiveData;
				if (item != null) {
					totalLiveData = item.getTotal();
				} else {
					totalLiveData = null;
				}
				this.updateLiveDataRegistration(3, totalLiveData);
				Long total = totalLiveData != null ? (Long) totalLiveData.getValue() : null;
				// The total is formatted into the total_company string resource; a null total is
				// passed to String.format as null.
				totalValue = String.format(this.emptyText.getResources().getString(R.string.total_company), total);
			} else {
				totalValue = null;
			}
		} else {
			totalValue = null;
			resource = null;
			resultLiveData = null;
			resultValue = null;
			resultDataValue = null;
			loading = false;
			recyclerVisible = false;
			notLoading = false;
			hasData = false;
		}
		// both loading branches depend on the result data
		if ((dirtyFlags & 0x2800L) != 0) {
			if (item != null) {
				resultLiveData = item.dataResult;
			}
			this.updateLiveDataRegistration(1, resultLiveData);
			if (resultLiveData != null) {
				resultValue = (Resource) resultLiveData.getValue();
			}
			if ((resultValue != null ? (String) resultValue.getData() : resultDataValue) != null) {
				hasData = true;
			} else {
				hasData = false;
			}
		}
		long refreshFlags = dirtyFlags & 0xc7L;
		boolean loadedWithData;
		// loadedWithData means still loading with data present. The 0x200 bit it sets gates the
		// keyword lookup below.
		if (refreshFlags != 0) {
			if (loading) {
				loadedWithData = hasData;
			} else {
				loadedWithData = false;
			}
			if (refreshFlags != 0) {
				if (loadedWithData) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
		} else {
			loadedWithData = false;
		}
		long emptyTextFlags = dirtyFlags & 0xc3L;
		// The empty text shows only when not loading and data is present.
		boolean emptyTextVisible = emptyTextFlags != 0 && notLoading ? hasData : false;
		boolean hasKeyword;
		if ((dirtyFlags & 0x200L) != 0) {
			LiveData keywordLiveData;
			if (item != null) {
				keywordLiveData = item.getKeyword();
			} else {
				keywordLiveData = null;
			}
			this.updateLiveDataRegistration(2, keywordLiveData);
			if (keywordLiveData != null) {
				keywordValue = (String) keywordLiveData.getValue();
			}
			// Null and an empty keyword both give false.
			if ((keywordValue != null ? keywordValue.length() : 0) > 0) {
				hasKeyword = true;
			} else {
				hasKeyword = false;
			}
		} else {
			hasKeyword = false;
		}
		long refreshVisibleFlags = dirtyFlags & 0xc7L;
		// Example: loading turns true (bit 0x1) with result data "abc" and keyword "a". Loading
		// adds 0x800, notLoading false adds 0x1000, and the 0x2800 block finds data.
		// loadedWithData then adds 0x200 and the keyword gives true, so the refresh layout shows
		// while the list and empty text are hidden. The search view block is skipped since 0xc2
		// does not match.
		if (refreshVisibleFlags != 0 && loadedWithData) {
			refreshVisible = hasKeyword;
		}
		// 0x80 only comes from invalidateAll, so the callback is handed to the child once per full
		// invalidation.
		if ((dirtyFlags & 0x80L) != 0) {
			this.headerBinding.setProgressState(this.clickCallback);
		}
		if ((dirtyFlags & 0xc2L) != 0) {
			this.headerBinding.setResource(resource);
			BindingAdapters.setVisibleGone(this.searchView, hasData);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			BindingAdapters.setVisibleGone(this.recyclerView, recyclerVisible);
		}
		if (refreshVisibleFlags != 0) {
			BindingAdapters.setVisibleGone(this.refreshLayout, refreshVisible);
		}
		if (emptyTextFlags != 0) {
			BindingAdapters.setVisibleGone(this.emptyText, emptyTextVisible);
		}
		if ((dirtyFlags & 0xc8L) != 0) {
			TextViewBindingAdapter.setText(this.emptyText, totalValue);
			// Passes the total and family string resources together with the formatted total to
			// highlightWords after setting the text.
			BindingAdapters.highlightWords(this.emptyText, this.emptyText.getResources().getString(R.string.total), this.emptyText.getResources().getString(R.string.family), totalValue);
		}
		executeBindingsOn(this.headerBinding);
	}

	/**
	 * 0x40 is in every derivation mask, so a new view model re-derives the values from its
	 * LiveData.
	 */
	@Override
	public void setList(@Nullable CompanyTypeViewModel list) {
		this.mList = list;
		synchronized (this) {
			this.mDirtyFlags |= 64L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (headerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because every mask tested against the stored flags includes
			// 0x80.
			mDirtyFlags = 128;
		}
		headerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
			case 1:
				return onChangeViewModelResultData((MutableLiveData<Resource<String>>) object, fieldId);
			case 2:
				return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
			case 3:
				return onChangeViewModelTotal((MutableLiveData<Long>) object, fieldId);
			case 4:
				return onChangeHeaderBinding((LoadingStateBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelLoading(MutableLiveData<Boolean> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelResultData(MutableLiveData<Resource<String>> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelKeyword(MutableLiveData<String> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTotal(MutableLiveData<Long> object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Bit 0x10 is outside every mask in executeBindings, so a child change only keeps
	 * hasPendingBindings true until the next pass.
	 */
	private boolean onChangeHeaderBinding(LoadingStateBinding object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		headerBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (3 == variableId) {
			setHandler((ActionCallback) variable);
		} else if (31 == variableId) {
			setList((CompanyTypeViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
