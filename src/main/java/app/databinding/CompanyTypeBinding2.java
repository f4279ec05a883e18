/*
 * Shows a company type as a thumbnail plus one formatted text line. Setting variable id 15 stores
 * the type, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the type's count,
 * name and thumbnail URL and formats the text from the type_num string resource. It loads the
 * thumbnail into the icon, sets the text and passes that same text to a word-highlighting adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.dratavia.dolphin.rg.R;

public class CompanyTypeBinding2 extends CompanyTypeBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompanyTypeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 icon, 2 name view, all tagged, so no id table is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CompanyTypeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false without touching the stored type or the flags.
        if (15 == variableId) {
            this.mCompanyType = (com.dratavia.dolphin.vo.CompanyType) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyTypeThumbnail = null;
        com.dratavia.dolphin.vo.CompanyType companyType = this.mCompanyType;
        java.lang.String typeNumText = null;
        int companyNum = 0;
        java.lang.String companyTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null company type, the count stays 0 and the name and thumbnail stay
                // null, yet String.format still runs with those values.
                if (companyType != null) {
                    // read companyType.num
                    companyNum = companyType.getNum();
                    // read companyType.typeName
                    companyTypeName = companyType.getTypeName();
                    // read companyType.thumbnail
                    companyTypeThumbnail = companyType.getThumbnail();
                }


                // read String.format(nameView.getResources().getString(R.string.type_num), companyType.typeName, companyType.num)
                typeNumText = String.format(this.nameView.getResources().getString(R.string.type_num), companyTypeName, companyNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL goes to loadRoundCornerUrl together with the error drawable, which is
            // resolved against the icon's context on every pass.
            BindingAdapters.loadRoundCornerUrl(this.icon, companyTypeThumbnail, AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, typeNumText);
            // highlightWords gets the left and right resource strings and the same formatted text
            // that setText just received.
            BindingAdapters.highlightWords(this.nameView, this.nameView.getResources().getString(R.string.left), this.nameView.getResources().getString(R.string.right), typeNumText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyType
        flag 1 (0x2L): null
    flag mapping end*/
}
