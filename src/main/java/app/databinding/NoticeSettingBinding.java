/*
 * Binds a settings layout to an AccountViewModel: it shows the view model's cache-size text and
 * turns taps on eight rows and labels into view model actions. Setting the view model through
 * setVariable or setSettingsState sets a dirty bit and requests a rebind. executeBindings then
 * reads the cache-size LiveData, registers it for observation and writes its value into a
 * TextView. When that LiveData changes, onFieldChange sets its own bit so the next pass rewrites
 * the text. The click listeners are attached only on a pass that follows invalidateAll, and all of
 * them call onItemClick, which switches on the position each listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import app.account.SetLoginFlagLambda;
import app.account.UnbindAliasLambda;
import app.listener.PositionClickListener;

import com.luck.picture.lib.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class NoticeSettingBinding extends SettingsBinding3
                                    implements PositionClickListener.ItemClickListener {

    /**
     * Maps layout view ids to slots 10 to 14 of the bindings array that mapBindings fills. Slots 0
     * to 9 are not listed here; they hold the root and the views whose tags or listeners are set
     * in the constructor and in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.cl_message_notice, 11);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.sb_notification, 12);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.imageView31, 13);
        sViewsWithIds.put(com.dratavia.dolphin.rg.R.id.iv_phone, 14);
    }

    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * TextView in slot 3 that receives the cache-size string on every pass whose flags include the
     * view model or its LiveData.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Eight listeners, each built with a fixed position from 1 to 8 that matches a case in
     * onItemClick. executeBindings decides which view gets which listener. For example, rowOne
     * gets mClickListener3, which is built with 4, and case 4 sets phoneValid to true.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener6;
    @Nullable
    public final android.view.View.OnClickListener mClickListener7;
    @Nullable
    public final android.view.View.OnClickListener mClickListener8;

    /**
     * mapBindings walks root and fills a 15-slot array. The size 15 covers index 14, the highest
     * slot used in sViewsWithIds and in the casts below.
     */
    public NoticeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private NoticeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks, which matches the single
        // localFieldId 0 used for the cache-size LiveData. The mapped views follow in the
        // superclass's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mClickListener1 = new app.listener.PositionClickListener(this, 8);
        mClickListener2 = new app.listener.PositionClickListener(this, 6);
        mClickListener3 = new app.listener.PositionClickListener(this, 4);
        mClickListener4 = new app.listener.PositionClickListener(this, 2);
        mClickListener5 = new app.listener.PositionClickListener(this, 7);
        mClickListener6 = new app.listener.PositionClickListener(this, 5);
        mClickListener7 = new app.listener.PositionClickListener(this, 3);
        mClickListener8 = new app.listener.PositionClickListener(this, 1);
        // By the time this line runs, the field initializer has already set mDirtyFlags to all
        // ones. invalidateAll replaces that with 0x4 alone, so the first pass attaches the
        // listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned, not OR-ed, which drops any pending bits. Nothing is lost, because
        // 0x4 is in both masks of executeBindings and so every binding is redone.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any dirty bit is set; executeBindings clears all of them at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is accepted, and any other id returns false. A value of the wrong
        // type passed with id 32 fails at the cast.
        boolean variableSet = true;
        if (32 == variableId) {
            setSettingsState((app.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsState(@Nullable app.account.AccountViewModel SettingsState) {
        this.settingsState = SettingsState;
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
                return onChangeSettingsStateCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsStateCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> SettingsStateCacheSize, int fieldId) {
        // fieldId 0 means the LiveData's value changed, so bit 0x1 is set and the next pass reads
        // the value again.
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
        app.account.AccountViewModel settingsState = this.settingsState;
        androidx.lifecycle.LiveData<java.lang.String> settingsStateCacheSize = null;
        java.lang.String settingsStateCacheSizeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (settingsState != null) {
                        // read settingsState.cacheSize
                        settingsStateCacheSize = settingsState.getCacheSize();
                    }
                    // This runs even when the LiveData is null, so the observer on an earlier view
                    // model's LiveData is dropped. A non-null LiveData reports later changes
                    // through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, settingsStateCacheSize);


                    if (settingsStateCacheSize != null) {
                        // read settingsState.cacheSize.getValue()
                        settingsStateCacheSizeGetValue = settingsStateCacheSize.getValue();
                    }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                // Example pairings of views and positions: rowTwo gets listener 4 (position 2,
                // cacheCleared), rowFour gets listener 8 (position 1, codeValid), and labelOne
                // gets listener 2 (position 6, which starts the UnbindAliasLambda coroutine).
                this.rowOne.setOnClickListener(mClickListener3);
                this.rowTwo.setOnClickListener(mClickListener4);
                this.rowThree.setOnClickListener(mClickListener7);
                this.rowFour.setOnClickListener(mClickListener8);
                this.labelOne.setOnClickListener(mClickListener2);
                this.labelTwo.setOnClickListener(mClickListener5);
                this.labelThree.setOnClickListener(mClickListener1);
                this.labelFour.setOnClickListener(mClickListener6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // If the view model or the LiveData value is null, the text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, settingsStateCacheSizeGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        switch(position) {
            case 1: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getCodeValid().setValue(true);
                }
                break;
            }
            case 2: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getCacheCleared().setValue(true);
                }
                break;
            }
            case 3: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getCacheLoading().setValue(true);
                }
                break;
            }
            case 4: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getPhoneValid().setValue(true);
                }
                break;
            }
            case 5: {
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared. CoroutineStart.DEFAULT schedules it at once, and the tap
                // returns without waiting for it.
                if (settingsStateJavaLangObjectNull) {










                    // launch the coroutine in the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetLoginFlagLambda(settingsState).run(continuation));
                }
                break;
            }
            case 6: {
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                // Follows the same pattern as position 5 but runs UnbindAliasLambda.
                if (settingsStateJavaLangObjectNull) {









                    // launch the coroutine in the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UnbindAliasLambda(settingsState).run(continuation));
                }
                break;
            }
            case 7: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getPasswordValid().setValue(true);
                }
                break;
            }
            case 8: {
                // settingsState
                app.account.AccountViewModel settingsState = this.settingsState;
                // settingsState != null
                boolean settingsStateJavaLangObjectNull = false;



                settingsStateJavaLangObjectNull = (settingsState) != (null);
                if (settingsStateJavaLangObjectNull) {




                    settingsState.getSubmitEnabled().setValue(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsState.cacheSize
        flag 1 (0x2L): settingsState
        flag 2 (0x4L): null
    flag mapping end*/
}
