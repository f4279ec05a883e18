/*
 * Binds a notice list layout to a NoticeListViewModel. The model's notice type decides what the
 * inner ConstraintLayout passes to setVisibleGone. Its pageNumber LiveData decides whether that
 * layout and the second text are enabled. Changes mark bits in mDirtyFlags and request a rebind,
 * and executeBindings applies only the marked parts. Clicks on the first text and the inner layout
 * reach onItemClick with ids 1 and 2. These either flag the first-text click in the model or start
 * a mark-all-read job.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

public class NoticeListBinding extends ConstraintRecyclerBinding implements app.listener.PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 (root, first text, inner layout, second text) are found by their tags.
        // These ids fill slots 4 to 6 of the 7-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.rv_main, 6);
    }
    /**
     * Bits: 0x1 means pageNumber changed, 0x2 info was set, and 0x4 a full invalidate. Bits 0x8 to
     * 0x40 are set only on the local copy in executeBindings, to steer which type comparisons run.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    public NoticeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the pageNumber LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.constraintLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[3];
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.listener.PositionClickListener(this, 1);
        secondClickListener = new app.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the 0x7 and 0x6 masks include it, so a full bind recomputes
                // every value and installs the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setInfo((app.notice.NoticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable app.notice.NoticeListViewModel Info) {
        // The pageNumber observer moves to the new model's LiveData during the next
        // executeBindings, not here.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> infoPageNumber, int fieldId) {
        // Id 0 marks a changed page number. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.notice.NoticeListViewModel info = this.info;
        com.dratavia.dolphin.ui.notice.model.NoticeTypeBean infoNoticeType = null;
        java.lang.String infoNoticeTypeType = null;
        boolean infoNoticeTypeTypeEquals1 = false;
        boolean infoNoticeTypeTypeEquals2 = false;
        boolean infoNoticeTypeTypeEquals5 = false;
        boolean infoNoticeTypeTypeEquals1Or2 = false;
        boolean infoNoticeTypeVisible = false;
        androidx.lifecycle.LiveData<java.lang.Integer> infoPageNumber = null;
        boolean infoPageNumberGreaterThan0 = false;

        // Mask 0x7 reacts to any real change. The nested 0x6 part skips the type lookup when only
        // pageNumber changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                    if (info != null) {
                        // read info.noticeType
                        infoNoticeType = info.getNoticeType();
                    }


                    if (infoNoticeType != null) {
                        // read info.noticeType.type
                        infoNoticeTypeType = infoNoticeType.getType();
                    }


                    // read ("1").equals(info.noticeType.type)
                    infoNoticeTypeTypeEquals1 = ("1").equals(infoNoticeTypeType);
                // Bit 0x40 means the type is "1" and bit 0x20 means it is not, so the "2"
                // comparison below runs only when it can matter.
                if((dirtyFlags & 0x6L) != 0) {
                    if(infoNoticeTypeTypeEquals1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


                // Example: a page number of 3 gives true. A value of 0, a null value or no model
                // each unbox to 0 and give false.
                if (info != null) {
                    // read info.pageNumber
                    infoPageNumber = info.getPageNumber();
                }
                // Registers the observer that sets 0x1 through onChangeInfoPageNumber. A null
                // value removes it.
                updateLiveDataRegistration(0, infoPageNumber);


                // read info.pageNumber.getValue() > 0
                infoPageNumberGreaterThan0 = androidx.databinding.ViewDataBinding.safeUnbox(infoPageNumber != null ? infoPageNumber.getValue() : null) > 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read ("2").equals(info.noticeType.type)
                infoNoticeTypeTypeEquals2 = ("2").equals(infoNoticeTypeType);
        }
        // Example for type "2": it is not "1", so 0x20 is set. The "2" test is then true, so 0x10
        // is set and the "5" test is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ("1").equals(info.noticeType.type) ? true : ("2").equals(info.noticeType.type)
                infoNoticeTypeTypeEquals1Or2 = infoNoticeTypeTypeEquals1 ? true : infoNoticeTypeTypeEquals2;
            if((dirtyFlags & 0x6L) != 0) {
                if(infoNoticeTypeTypeEquals1Or2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // This is reached only when the type is neither "1" nor "2". A type of "5" then gives
        // true, and anything else, including null, gives false.
        if ((dirtyFlags & 0x8L) != 0) {

                // read ("5").equals(info.noticeType.type)
                infoNoticeTypeTypeEquals5 = ("5").equals(infoNoticeTypeType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // visible for notice types "1", "2" and "5"
                infoNoticeTypeVisible = infoNoticeTypeTypeEquals1Or2 ? true : infoNoticeTypeTypeEquals5;
        }
        // The listeners are final, so they are installed only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.constraintLayout.setOnClickListener(this.secondClickListener);
            this.firstText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views share the page-number result.
            this.constraintLayout.setEnabled(infoPageNumberGreaterThan0);
            this.secondText.setEnabled(infoPageNumberGreaterThan0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Recomputed only for a new model or a full bind, since pageNumber changes do not
                // affect the type.
                app.binding.BindingAdapters.setVisibleGone(this.constraintLayout, infoNoticeTypeVisible);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int arg0, android.view.View arg1) {
        // localize variables for thread safety
        // info
        app.notice.NoticeListViewModel info = this.info;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // arg0 is the id given when the listener was built: 1 for the first text and 2 for the
        // inner layout. Any other id does nothing.
        if(arg0 == 1) {

                // info != null
                infoJavaLangObjectNull = (info) != (null);
            // Signals the click by setting firstTextClicked to true. With no model the click is
            // ignored.
            if(infoJavaLangObjectNull) {

                    // info.firstTextClicked.setValue(true)
                    info.getFirstTextClicked().setValue(java.lang.Boolean.TRUE);
            }
        }
        else if(arg0 == 2) {

                // info != null
                infoJavaLangObjectNull = (info) != (null);
            if(infoJavaLangObjectNull) {

                    // Hands a MarkAllReadJob for this model to CoroutineUtils.launch, using the
                    // model's own viewModelScope.
                    app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(info), null, null, (scope, continuation) -> new app.notice.MarkAllReadJob(info).execute(continuation), 3, null);
            }
        }
    }
}
