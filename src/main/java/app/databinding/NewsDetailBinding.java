/*
 * Binds a news-detail layout to a NewsDetailViewModel and an ActionCallback. The layout holds two
 * images, an included loading-state binding, a toolbar and a web view. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Clicks arrive as numbered
 * positions through PositionClickListener and PositionAction and come back to onItemClick or
 * onPosition, which act on whatever view model or callback is bound at that moment. The included
 * actionBar binding follows this one for lifecycle, invalidation and pending-work checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.binding.BindingAdapters;
import app.listener.PositionAction;
import app.listener.PositionClickListener;
import app.util.CoroutineUtils;
import app.viewmodel6.NewsDetailViewModel;
import app.viewmodel6.ToggleCollectCoroutine;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.NewsDetail;
import com.dratavia.dolphin.vo.Resource;

import java.util.Objects;

import presenters.ActionCallback;

public class NewsDetailBinding extends WebPageBinding implements PositionAction.PositionCallback, PositionClickListener.ItemClickListener {
    /**
     * Declares the included loading_state layout, placed in slot 3 of the mapped view array under
     * the root at slot 0, in a table sized for the 6 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the toolbar and web view resource ids to slots 4 and 5 of the same array.
     */
    public static final SparseIntArray viewIds;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener dialogClickListener;
    public final View.OnClickListener loadClickListener;

    public final ActionCallback stateCallbackListener;
    /**
     * Pending-change bits: 0x1 dataResult, 0x2 loading, 0x4 detail, 0x8 the included actionBar,
     * 0x10 bindingTwo, 0x20 bindingOne, 0x40 full invalidation. They are read and written under
     * the object lock, so a setter and a LiveData callback arriving together cannot drop each
     * other's bit.
     */
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"loading_state"}, new int[]{3}, new int[]{R.layout.loading_state});
        viewIds = new SparseIntArray();
        viewIds.put(com.luck.picture.lib.R.id.toolbar, 4);
        viewIds.put(R.id.webView, 5);
    }

    public NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 6 views of the inflated layout into an array indexed by slot, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private NewsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
        // The 4 is the number of local observable ids, 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4, (ImageView) mapBindings[1], (ImageView) mapBindings[2],
                (LoadingStateBinding) mapBindings[3], (Toolbar) mapBindings[4], (WebView) mapBindings[5]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        // Makes this binding the container of the included loading-state binding.
        setContainedBinding(this.actionBar);

        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The position numbers let one handler serve several listeners: 1 and 2 end in
        // onItemClick, 3 ends in onPosition.
        this.stateCallbackListener = new PositionAction(this, 3);
        this.loadClickListener = new PositionClickListener(this, 1);
        this.dialogClickListener = new PositionClickListener(this, 2);
        // Replaces the all-ones start value with the invalidation bit and schedules the first
        // pass, which registers the LiveData and installs the listeners.
        invalidateAll();
    }

    /**
     * Position 1, the left image, starts ToggleCollectCoroutine in the view model's scope, with
     * its exception handler joined to its scope context. Position 2, the right image, sets
     * collected to true. With no view model bound, or any other position, nothing happens.
     */
    @Override
    public final void onItemClick(int position, View view) {

        NewsDetailViewModel one;
        switch (position) {
            case 1:
                one = this.bindingOne;
                if (one != null) {
                    Objects.requireNonNull(one);
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(one),
                            (one.createExceptionHandler()).plus(one.scope), null,
                            (scope, continuation) -> new ToggleCollectCoroutine(one).run(continuation), 2, null);
                }
                break;
            case 2:
                one = this.bindingOne;
                if (one != null) {
                    one.getCollected().setValue(true);
                }
                break;
        }
    }

    /**
     * Ignores the position and forwards to the ActionCallback bound at call time, so swapping
     * bindingTwo needs no new listener.
     */
    @Override
    public final void onPosition(int position) {
        ActionCallback two = this.bindingTwo;
        if (two != null) {
            two.onAction();
        }
    }

    @Override
    public void setBindingTwo(@Nullable ActionCallback bindingTwo) {
        this.bindingTwo = bindingTwo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Uses the same variable id, 3, that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits under the lock; a change that lands during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loading = false;
        NewsDetail newsStatus = null;
        Resource<String> resource = null;
        NewsDetailViewModel viewModel = this.bindingOne;
        // 0x67 joins the three LiveData bits with the bindingOne and invalidation bits. Each inner
        // mask adds 0x60, so a new view model or an invalidation re-reads all three. Example: a
        // loading change alone gives 0x2, so only the 0x62 branch and the click setup run.
        if ((0x67L & dirtyFlags) != 0L) {

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Resource<String>> resourceLive = viewModel != null ? viewModel.dataResult : null;
                // Moves observation slot 0 to the current LiveData, or clears it when no view
                // model is bound, so later changes reach onFieldChange with local id 0.
                updateLiveDataRegistration(0, resourceLive);

                if (resourceLive != null) {
                    resource = resourceLive.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                LiveData<Boolean> loadingLive = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, loadingLive);

                // safeUnbox turns a missing value into false; the left image is clickable only
                // while loading is true.
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? loadingLive.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                LiveData<NewsDetail> detailLive = viewModel != null ? viewModel.getDetail() : null;
                updateLiveDataRegistration(2, detailLive);

                if (detailLive != null) {
                    NewsDetail newsDetail = detailLive.getValue();
                    if (newsDetail != null) {
                        newsStatus = newsDetail;
                    }
                }
            }
        }
        if ((0x64L & dirtyFlags) != 0) {
            // A missing detail or status is unboxed to the primitive default before reaching
            // setStatusImage.
            BindingAdapters.setStatusImage(this.leftImage, ViewDataBinding.safeUnbox(newsStatus != null ? newsStatus.getStatus() : null));
        }
        if ((0x62L & dirtyFlags) != 0) {
            ViewBindingAdapter.setOnClick(this.leftImage, this.loadClickListener, loading);
        }
        // Only invalidateAll sets 0x40, so these fixed listeners are attached once per
        // invalidation rather than on every data change.
        if ((0x40L & dirtyFlags) != 0) {
            this.rightImage.setOnClickListener(this.dialogClickListener);
            this.actionBar.setProgressState(stateCallbackListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.actionBar.setResource(resource);
        }
        // Lets the included binding apply its own pending work, including the resource and
        // progress state set above.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public void setBindingOne(@Nullable NewsDetailViewModel bindingOne) {
        this.bindingOne = bindingOne;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * True while this binding or the included actionBar still has bits to process.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return actionBar.hasPendingBindings();
    }

    /**
     * Assigns rather than ORs, because 0x40 alone passes every mask in executeBindings and so
     * redoes the whole pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Local ids come from registration: 0 to 2 are the view model's LiveData slots and 3 is the
     * included binding. Returning true makes the framework request a rebind; any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeBindingOneDataResult((MutableLiveData) object, fieldId);
            case 1:
                return onFieldChangeBindingOneLoading((MutableLiveData) object, fieldId);
            case 2:
                return onFieldChangeBindingOneDetail((MutableLiveData) object, fieldId);
            case 3:
                return onFieldChangeActionBar((LoadingStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeActionBar(LoadingStateBinding actionBar, int fieldId) {
        // Field id 0 means the observed object as a whole changed; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeBindingOneDataResult(MutableLiveData<Resource<String>> BindingOneDataResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeBindingOneLoading(MutableLiveData<Boolean> BindingOneLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeBindingOneDetail(MutableLiveData<NewsDetail> BindingOneDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 3 and 31 match the ids the setters notify; any other id returns false to tell the caller
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setBindingTwo((ActionCallback) value);
        } else if (31 == variableId) {
            setBindingOne((NewsDetailViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
