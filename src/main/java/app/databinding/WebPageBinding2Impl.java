/*
 * Binds the park detail page to a detail view model and a retry handler. The view model's detail
 * LiveData sets the title, hides the loading group once a detail exists, and loads the
 * introduction HTML into the web view. The included loading state gets a fixed retry callback that
 * comes back to onPosition. Setters and LiveData changes only mark bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears those bits under a lock and updates the parts they
 * mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The park detail page: the title and the introduction (HTML) of the park detail; the loading
 * group shows until the detail arrives, and the loading state retries through the handler.
 */
public class WebPageBinding2Impl extends WebPageBinding2 implements app.listener.PositionAction.PositionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound views: 0 the root, 1 the loading group, 2 and 3 images, 4 the included
        // loading_state, 5 and 7 text views, 6 the toolbar found by its id, 8 a plain view and 9
        // the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"loading_state"},
                new int[] {4},
                new int[] {com.dratavia.dolphin.rg.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.luck.picture.lib.R.id.toolbar, 6);
    }

    // Dirty bits: 0x1 detail, 0x2 toolbarInclude, 0x4 page, 0x8 handler, 0x10 full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final presenters.ActionCallback retryCallback;

    public WebPageBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WebPageBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the detail LiveData at id 0 and the included binding at id 1.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.LoadingStateBinding) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[8]
                , (android.webkit.WebView) bindings[9]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingGroup.setTag(null);
        this.coverImage.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        this.titleText.setTag(null);
        ((View) bindings[8]).setTag(null);
        this.webView.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // One fixed callback serves the binding's whole life; retries reach onPosition, which
        // reads the handler at that moment.
        this.retryCallback = new app.listener.PositionAction(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind replaces the pending bits, because 0x10 alone makes every branch run.
            mDirtyFlags = 0x10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the page and id 3 the handler; any other id returns false.
        if (31 == variableId) {
            setPage((app.viewmodel6.ParkDetailViewModel) variable);
        } else if (3 == variableId) {
            setHandler((presenters.ActionCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable app.viewmodel6.ParkDetailViewModel value) {
        this.page = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable presenters.ActionCallback value) {
        this.handler = value;
        synchronized (this) {
            // Sets 0x8, which no binding step tests; onPosition reads the handler at retry time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes, reported as field id 0, count; case 0 is the detail LiveData
        // and case 1 the included binding.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a change made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        app.viewmodel6.ParkDetailViewModel page = this.page;
        // Runs on a detail change, a new page or a full rebind; no page gives a null LiveData and
        // a null detail.
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.lifecycle.LiveData<com.dratavia.dolphin.vo.ParkDetail> detailData = page != null ? page.getDetail() : null;
            // Observes the current page's detail under local id 0 and drops the previous page's
            // LiveData.
            updateLiveDataRegistration(0, detailData);
            com.dratavia.dolphin.vo.ParkDetail detail = detailData != null ? detailData.getValue() : null;
            // Before the detail arrives, the title gets null and the group's visibility flag is
            // true; once it arrives, the title gets its text and the flag turns false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detail != null ? detail.getTitle() : null);
            // The loading group stays until a detail is there.
            app.binding.BindingAdapters.setVisibleGone(this.loadingGroup, detail == null);
            String intro = detail != null ? detail.getCommunityIntro() : null;
            // A null introduction leaves the web view with its previous content; a present one is
            // loaded as UTF-8 HTML with no base URL.
            if (intro != null) {
                this.webView.loadDataWithBaseURL(null, intro, "text/html", "utf-8", null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The retry callback is passed on each full rebind, starting with the one the
            // constructor triggers.
            this.toolbarInclude.setProgressState(this.retryCallback);
        }
        executeBindingsOn(toolbarInclude);
    }

    /**
     * Retry from the loading state: hands on to the screen's callback, if one is set.
     */
    @Override
    public final void onPosition(int position) {
        // With no handler, the retry does nothing; a handler set later serves the next retry.
        presenters.ActionCallback callback = this.handler;
        if (callback != null) {
            callback.onAction();
        }
    }
}
