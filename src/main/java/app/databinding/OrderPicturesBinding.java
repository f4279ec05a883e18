/*
 * Binds an order detail item, showing the picture list and its divider only when the order has
 * pictures. setVariable stores the order under id 15, sets bit 0x1 and requests a rebind;
 * executeBindings snapshots and clears dirtyFlags and counts the pictures. The order is not
 * observed, so a changed picture list shows only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.OrderDetail;
import com.dratavia.dolphin.vo.Picture;
import app.binding.BindingAdapters;

import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class OrderPicturesBinding extends ItemOrderDetailBinding 
 {
    
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;
    
    
    public OrderPicturesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: every view comes from its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
        
    }
    
    private OrderPicturesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observable slots, since the order is a plain object.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
        
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // null is accepted and gives false for both views on the next bind.
            this.orderDetail = (OrderDetail) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so bits set during binding are kept.
            this.dirtyFlags = 0;
        }
        List<Picture> OrderDetailPictures = null;
        OrderDetail OrderDetail = this.orderDetail;
        boolean OrderDetailPicturesSizeShowFlags = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves the list null, which counts as size 0.
                if (OrderDetail != null) {
                    // read OrderDetail.pictures
                    OrderDetailPictures = OrderDetail.getPictures();
                }

                // read (OrderDetail.pictures != null ? OrderDetail.pictures.size() : 0) > 0
                OrderDetailPicturesSizeShowFlags = ((OrderDetailPictures != null) ? OrderDetailPictures.size() : 0) > 0;
        }
        // A null or empty list gives false; two pictures give true.
        if ((dirtyFlags & 0x3L) != 0) {
            // The RecyclerView and divider share one flag.
            BindingAdapters.setVisibleGone(this.recyclerView, OrderDetailPicturesSizeShowFlags);
            BindingAdapters.setVisibleGone(this.divider, OrderDetailPicturesSizeShowFlags);
        }
    }
}
