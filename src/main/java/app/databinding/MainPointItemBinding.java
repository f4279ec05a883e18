package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter2.PointOfPointAdapter;
import app.listener.PositionClickListener;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.MainPoint;

/**
 * Row for one MainPoint. It shows the content, shows the button only when a work order id exists,
 * and toggles the divider and footer by page.
 */
public class MainPointItemBinding extends MainPointBinding implements PositionClickListener.ItemClickListener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view23 and view85 get indexes 6 and 7 only so they reach the base class. Nothing is
        // bound to them.
        sViewsWithIds.put(R.id.view23, 6);
        sViewsWithIds.put(R.id.view85, 7);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // 0x1: pageNum, 0x2: position, 0x4: viewModel, 0x8: point, 0x10: total, 0x20: full rebind
    public long mDirtyFlags = -1L;

    public MainPointItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MainPointItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask tested in executeBindings, so a full rebind refreshes
                // every bound view.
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
        // Ids 20, 19, 16, 15 and 27 set bits 0x1, 0x2, 0x4, 0x8 and 0x10. Changing a bit here
        // means changing the masks in executeBindings too.
        if (20 == variableId) {
            this.pageNum = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (19 == variableId) {
            this.position = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.viewModel = (PointOfPointAdapter.PointOfPointListener) variable;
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
            this.total = (java.lang.Integer) variable;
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
        // pageNum
        java.lang.Integer pageNum = this.pageNum;
        // position
        java.lang.Integer position = this.position;
        // point
        com.dratavia.dolphin.vo.MainPoint point = this.point;
        // total
        java.lang.Integer total = this.total;
        // pageNum != 0
        boolean pageNumInt0 = false;
        // pageNum != total - 1
        boolean pageNumNotLast = false;
        // position == 30
        boolean positionInt30 = false;
        // point.getWorkOrderId() != null
        boolean pointGetWorkOrderIdJavaLangObjectNull = false;
        // point.getContent()
        java.lang.String pointGetContent = null;

        // 0x31 = pageNum 0x1 | total 0x10 | full 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            // read safe unbox pageNum
            int pageNumInt = androidx.databinding.ViewDataBinding.safeUnbox(pageNum);
            // read safe unbox total
            int totalInt = androidx.databinding.ViewDataBinding.safeUnbox(total);
            // When only total changed, this stays false. That does no harm, because the divider is
            // updated only under 0x21.
            pageNumInt0 = (dirtyFlags & 0x21L) != 0 && pageNumInt != 0;
            // Example: total 5 and pageNum 4 give 4 == 4, so the footer is gone. pageNum 3 keeps
            // it visible.
            pageNumNotLast = pageNumInt != totalInt - 1;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read safe unbox position
            positionInt30 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 30;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null point the button is hidden and the title is set to null.
            if (point != null) {
                // read point.getWorkOrderId()
                java.lang.String pointGetWorkOrderId = point.getWorkOrderId();
                // read point.getContent()
                pointGetContent = point.getContent();

                pointGetWorkOrderIdJavaLangObjectNull = (pointGetWorkOrderId) != (null);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.button, pointGetWorkOrderIdJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pointGetContent);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Also sets the image's clickable state to positionInt30, in addition to the listener.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image, mCallback2, positionInt30);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.divider, pageNumInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            app.binding.BindingAdapters.setVisibleGone(this.footer, pageNumNotLast);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View eventView) {
        // localize variables for thread safety
        // point
        com.dratavia.dolphin.vo.MainPoint point = this.point;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.adapter2.PointOfPointAdapter.PointOfPointListener viewModel = this.viewModel;

        // Does nothing without a viewModel. A null point is still passed to onPointClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onPointClick(point);
        }
    }
}
