/*
 * Binds a LetDetail record to a detail layout. It maps the layout's views into typed fields,
 * tracks changed inputs in a bitmask, and in executeBindings writes the status, community name,
 * phone, contact text and picture-list visibility. setLetDetail and invalidateAll set dirty bits
 * and call requestRebind. ViewDataBinding then runs executeBindings, which reads and clears the
 * bits under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.vo.DetailPicture;
import com.dratavia.dolphin.vo.LetDetail;

import java.util.List;

public class LetDetailBinding2 extends LetDetailBinding {

    /**
     * Layout ids for views found by id rather than by binding tag, each mapped to its slot, 6 to
     * 8, in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView55, 6);
        sViewsWithIds.put(R.id.textView263, 7);
        sViewsWithIds.put(R.id.textView182, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): letDetail
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public LetDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, putting the id-mapped views at
        // slots 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // receives the views already mapped from the layout
    private LetDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used for mapping; each bound view below gets the same.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recordList.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Assigns rather than ORs. Bit 0x2 alone forces a full rebind, because executeBindings
            // tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is this binding's id for letDetail: setVariable(6, detail) stores it and returns true,
        // while any other id is ignored and returns false.
        if (6 == variableId) {
            setLetDetail((LetDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLetDetail(@Nullable LetDetail LetDetail) {
        this.mLetDetail = LetDetail;
        synchronized(this) {
            // Bit 0x1 marks letDetail as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, since 0 was passed up, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means a setter that runs during binding sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LetDetail letDetail = this.mLetDetail;
        boolean hasPictures = false;
        String attractStatusText = null;
        String phone = null;
        String letDetailCommunityName = null;
        String contentAndroidStringContactPerson = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String attractStatus = null;
            String contacts = null;
            List<DetailPicture> letDetailPictures = null;
            // With a null letDetail every value stays null and hasPictures stays false, so null is
            // written to the text views.
            if (letDetail != null) {
                attractStatus = letDetail.getAttractStatus();
                phone = letDetail.getPhone();
                contacts = letDetail.getContacts();
                letDetailPictures = letDetail.getPictures();
                letDetailCommunityName = letDetail.getCommunityName();
            }
            // status code to display text
            if (attractStatus != null) {
                // Codes 0, 1 and 2 each pick a fixed display text, and any other code gives an
                // empty string; a null code leaves the status text null.
                switch (attractStatus) {
                    case "0":  attractStatusText = "即将招租"; break;
                    case "1":  attractStatusText = "火热招租中"; break;
                    case "2":  attractStatusText = "已满"; break;
                    default:  attractStatusText = ""; break;
                }
            }
            contentAndroidStringContactPerson = String.format(contentView.getResources().getString(R.string.contact_person), contacts);
            // A null list counts as size 0: three pictures give true, while an empty or missing
            // list gives false.
            if ((letDetailPictures != null ? letDetailPictures.size() : 0) > 0) {
                hasPictures = true;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The status text goes to the view in slot 3; nameView gets the community name,
            // dateView the phone and contentView the contact text.
            TextViewBindingAdapter.setText(this.mboundView3, attractStatusText);
            // hasPictures is passed to BindingAdapters.setVisibleGone for the picture list.
            BindingAdapters.setVisibleGone(this.recordList, hasPictures);
            TextViewBindingAdapter.setText(this.nameView, letDetailCommunityName);
            TextViewBindingAdapter.setText(this.dateView, phone);
            TextViewBindingAdapter.setText(this.contentView, contentAndroidStringContactPerson);
        }
    }
}
