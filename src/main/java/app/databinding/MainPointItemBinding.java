/*
 * Binds one point row. setVariable records the position, display mode, listener, point and data
 * count, each with its own dirty bit. executeBindings turns them into the title text, the
 * visibility of the button, divider and footer, and the image's click handler. mCallback2 routes
 * image clicks back to onItemClick, which forwards the current point to the listener. Each view is
 * updated only when a bit it depends on is set, so changing one variable leaves the other views
 * alone.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter2.PointOfPointAdapter;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.MainPoint;

public class MainPointItemBinding extends MainPointBinding implements PositionClickListener.ItemClickListener {

    /**
     * Slots 6 and 7 hold views with ids but no expressions; this table lets mapBindings place
     * them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view23, 6);
        sViewsWithIds.put(R.id.view85, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its target, so each pass only reattaches
     * the same instance.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // 0x1: position, 0x2: displayMode, 0x4: listener, 0x8: point, 0x10: dataCount, 0x20: full rebind
    public long mDirtyFlags = -1L;

    public MainPointItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are the bound views and 6 and 7 are the id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainPointItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, which is not slot order, so a
        // change to either side must keep these casts matched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.divider.setTag(null);
        this.footer.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        // Must come after mCallback2 is created, because the first pass attaches it to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each branch stores the value, sets its own bit, notifies observers of that id and
        // schedules a pass; a value of the wrong type for a known id throws ClassCastException at
        // the cast.
        if (20 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.displayMode = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.listener = (PointOfPointAdapter.PointOfPointListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (15 == variableId) {
            this.point = (MainPoint) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (27 == variableId) {
            this.dataCount = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // position
        java.lang.Integer position = this.position;
        // displayMode
        java.lang.Integer displayMode = this.displayMode;
        // point
        com.dratavia.dolphin.vo.MainPoint point = this.point;
        // dataCount
        java.lang.Integer dataCount = this.dataCount;
        // position != 0
        boolean positionInt0 = false;
        // position != dataCount - 1
        boolean positionNotLast = false;
        // displayMode == 30
        boolean displayModeInt30 = false;
        // point.getWorkOrderId() != null
        boolean pointGetWorkOrderIdJavaLangObjectNull = false;
        // point.getContent()
        java.lang.String pointGetContent = null;

        // 0x31 = position 0x1 | dataCount 0x10 | full 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            // read safe unbox position
            int positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read safe unbox dataCount
            int dataCountInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCount);
            // When only dataCount changed, this stays false. That does no harm, because the divider is
            // updated only under 0x21.
            positionInt0 = (dirtyFlags & 0x21L) != 0 && positionInt != 0;
            // Example: dataCount 5 and position 4 give 4 == 4, so the footer is gone. position 3 keeps
            // it visible.
            positionNotLast = positionInt != dataCountInt - 1;
        }
        // A null displayMode unboxes to 0 and so counts as not 30, leaving the image not
        // clickable.
        if ((dirtyFlags & 0x22L) != 0) {
            // read safe unbox displayMode
            displayModeInt30 = androidx.databinding.ViewDataBinding.safeUnbox(displayMode) == 30;
        }
        // With a null point both locals keep their defaults, so the button gets false and the
        // title gets null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (point != null) {
                // read point.getWorkOrderId()
                java.lang.String pointGetWorkOrderId = point.getWorkOrderId();
                // read point.getContent()
                pointGetContent = point.getContent();

                // The button's flag is true only when the point carries a work order id.
                pointGetWorkOrderIdJavaLangObjectNull = (pointGetWorkOrderId) != (null);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.button, pointGetWorkOrderIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pointGetContent);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Also sets the image's clickable state to displayModeInt30, in addition to the listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image, mCallback2, displayModeInt30);
        }
        // The divider gets false for position 0; a null position also unboxes to 0, so it gets
        // false too.
        if ((dirtyFlags & 0x21L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.divider, positionInt0);
        }
        // Depends on both position and dataCount, so either bit or the full bit redraws it; with
        // both null, 0 != 0 - 1 holds and the footer gets true.
        if ((dirtyFlags & 0x31L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.footer, positionNotLast);
        }
    }

    /**
     * Callback from the image's click listener; it ignores its position and view arguments and
     * reads point and listener at click time rather than at bind time.
     */
    @Override
    public final void onItemClick(int position, android.view.View eventView) {
        // localize variables for thread safety
        // point
        com.dratavia.dolphin.vo.MainPoint point = this.point;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        app.adapter2.PointOfPointAdapter.PointOfPointListener listener = this.listener;

        // Does nothing without a listener. A null point is still passed to onPointClick.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onPointClick(point);
        }
    }
}
