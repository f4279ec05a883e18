/*
 * Binds one monitor tile from a MonitorBean: it sets the name text and chooses which of the online
 * group, offline group, cover and name views show, based on the bean's online string and its
 * playing flag. setVariable(15, ...) stores the bean in mMonitor, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings updates the views when either bit is set
 * (mask 3). There is no click handling, and no observable fields are tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.puyanmonitor.model.MonitorBean;

public class MonitorItemBinding extends MonitorBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    //region binding
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds the monitor name; it is kept here, while nameText lives in the base class.
     */
    @NonNull
    public final TextView nameText2;
    //endregion
    // region notify
    public long dirtyFlags = -1;
    //endregion

    static {
        // Views reached by id; they fill slots 6 to 12 of the 13-slot bindings array.
        viewIdMap.put(R.id.texture_view, 6);
        viewIdMap.put(R.id.bg_offline, 7);
        viewIdMap.put(R.id.imageView88, 8);
        viewIdMap.put(R.id.textView329, 9);
        viewIdMap.put(R.id.view126, 10);
        viewIdMap.put(R.id.iv_stop, 11);
        viewIdMap.put(R.id.iv_extend, 12);
    }

    public MonitorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIdMap));
    }

    /**
     * The base constructor takes slots in its own order, for example bindings[7] first, so the
     * casts must stay aligned with its parameters.
     */
    private MonitorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (View) bindings[7],
                (Group) bindings[4],
                (Group) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (TextView) bindings[9],
                (VideoView) bindings[6],
                (TextView) bindings[3],
                (View) bindings[10]);
        this.onlineGroup.setTag(null);
        this.offlineGroup.setTag(null);
        this.cover.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText2 = (TextView) bindings[1];
        this.nameText2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(rootView);
        // Sets the flags to 2 so the first pass fills every view, even before a bean is set.
        invalidateAll();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MonitorBean monitorBean = this.mMonitor;
        String monitorBeanOnlineNull = null;
        String monitorBeanName = null;
        Boolean monitorBeanPlayingBoxed = null;
        boolean playingOneMonitorBeanPlaying = false;
        boolean isOnline1False = false;
        boolean onlineBoolean = false;
        boolean playingBoolean = false;

        // With a null bean every boolean stays false: both groups are hidden, the cover and
        // nameText show because the inverted playing flag is true, and nameText is disabled.
        if ((dirtyFlags & 3L) != 0) {

            // online is a String; only exactly "1" and "2" are told apart, and any other value or
            // null leaves both flags false.
            if (monitorBean != null) {
                // read monitor.online
                monitorBeanOnlineNull = monitorBean.isOnline();
                monitorBeanName = monitorBean.getName();
                // getPlaying returns a boxed Boolean that may be null; safeUnbox below turns null
                // into false.
                monitorBeanPlayingBoxed = monitorBean.getPlaying();
            }
            if ((dirtyFlags & 3L) != 0) {
                if (monitorBeanOnlineNull != null) {
                    // read monitor.online.equals("2")
                    isOnline1False = monitorBeanOnlineNull.equals("2");
                    // read monitor.online.equals("1")
                    onlineBoolean = monitorBeanOnlineNull.equals("1");
                }
            }
            // read monitor.playing
            playingBoolean = ViewDataBinding.safeUnbox(monitorBeanPlayingBoxed);
            // read !monitor.playing
            playingOneMonitorBeanPlaying = playingBoolean;


            // Inverted so the cover and nameText show while not playing and hide once playing, the
            // opposite of onlineGroup.
            playingOneMonitorBeanPlaying = !playingOneMonitorBeanPlaying;
        }

        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setVisibleGone(this.onlineGroup, playingBoolean);
            BindingAdapters.setVisibleGone(this.offlineGroup, isOnline1False);
            BindingAdapters.setVisibleGone(this.cover, playingOneMonitorBeanPlaying);
            TextViewBindingAdapter.setText(this.nameText2, monitorBeanName);
            BindingAdapters.setVisibleGone(this.nameText, playingOneMonitorBeanPlaying);
            // nameText is enabled only when online equals "1", apart from whether it is visible.
            this.nameText.setEnabled(onlineBoolean);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 2 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any id other than 15 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id of the bound monitor variable
        if (15 == variableId) {
            this.mMonitor = (MonitorBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields, so this never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
