/*
 * Binds one park activity row: an image, a date, a colored label with its own background and a
 * title, plus a click on the whole row. setVariable stores the activity (bit 0x1) or the listener
 * (bit 0x2) and asks for a rebind. executeBindings reads the activity only when bit 0x1 or the
 * full-rebind bit 0x4 is set. Clicks reach onItemClick through mCallback1, which hands the current
 * activity to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;
import app.listener.PositionClickListener;
import app.util.DateUtils;
import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.ParkActivity;
import app.adapter4.ParkActivityAdapter;

/**
 * Serves as its own click target, so mCallback1 calls back into onItemClick here.
 */
public class ParkItemBinding extends ParkActivityBinding implements PositionClickListener.ItemClickListener {

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView3;

    public ParkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are found by their binding tags, so no includes or id table are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ParkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes titleView and slot 2 becomes subtitleView; mboundView3 is taken from slot
        // 4 below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // The id 1 is passed back to onItemClick, which ignores it because the row has a single
        // click target.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both variables are read at click time, so a changed activity or listener takes effect
        // without a rebind. A null activity is still passed on.
        ParkActivity activity = mParkActivity;
        ParkActivityAdapter.ParkActivityListener listener = mParkViewModel;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(activity);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ParkActivity activity = mParkActivity;
        int activityGetDescInt = 0;
        int textColor = 0;
        String activityGetImg = null;
        // bit 0x1 marks a changed activity
        long activityDirtyFlags = dirtyFlags & 0x5L;
        String titleViewAndroidTextActivityGetTitle;
        String textViewAndroidTextDateUtilsFormatActivityGetPublishTime;
        String descString;
        Drawable descBackground;
        if (activityDirtyFlags != 0L) {
            long activityGetPublishTime;
            int activityGetDrawable;
            int colorInt;
            if (activity != null) {
                activityGetPublishTime = activity.getPublishTime();
                // desc, drawable and color are resource ids, resolved below against the root
                // view's context.
                activityGetDescInt = activity.getDesc();
                activityGetDrawable = activity.getDrawable();
                colorInt = activity.getColor();
                titleViewAndroidTextActivityGetTitle = activity.getTitle();
                activityGetImg = activity.getImg();
            } else {
                activityGetPublishTime = 0L;
                activityGetImg = null;
                titleViewAndroidTextActivityGetTitle = null;
                activityGetDrawable = 0;
                colorInt = 0;
            }
            // With no activity, the time 0 is still passed to DateUtils.formatDate.
            textViewAndroidTextDateUtilsFormatActivityGetPublishTime = DateUtils.formatDate(activityGetPublishTime);
            // The resource lookups run only for a real activity, because the default id 0 names no
            // resource.
            if (activity != null) {
                descString = getRoot().getContext().getString(activityGetDescInt);
                descBackground = getRoot().getContext().getDrawable(activityGetDrawable);
                // For example, with no activity textColor keeps 0, so titleView gets color 0,
                // which is fully transparent.
                textColor = ContextCompat.getColor(getRoot().getContext(), colorInt);
            } else {
                descString = null;
                descBackground = null;
            }
        } else {
            descBackground = null;
            textViewAndroidTextDateUtilsFormatActivityGetPublishTime = null;
            descString = null;
            titleViewAndroidTextActivityGetTitle = null;
        }
        if (activityDirtyFlags != 0L) {
            // The error drawable is handed to loadCropUrl along with the URL, including when the
            // URL is null.
            BindingAdapters.loadCropUrl(this.icon, activityGetImg, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.error));
            TextViewBindingAdapter.setText(this.mboundView3, textViewAndroidTextDateUtilsFormatActivityGetPublishTime);
            ViewBindingAdapter.setBackground(this.titleView, descBackground);
            // titleView shows the desc string on the desc background, and subtitleView shows the
            // title.
            TextViewBindingAdapter.setText(this.titleView, descString);
            this.titleView.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.subtitleView, titleViewAndroidTextActivityGetTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The row listener is attached only on a full rebind, since it reads the variables at
            // click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for the first pass, because it is part of mask 0x5.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mParkActivity = (ParkActivity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // 15 and 16 are the variable ids for the activity and the listener.
            notifyPropertyChanged(15);
            super.requestRebind();
        } else if (16 == variableId) {
            this.mParkViewModel = (ParkActivityAdapter.ParkActivityListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
