/*
 * Binds a menu item layout (a root ConstraintLayout, an ImageView and a title TextView) to a
 * SecondMenuBean. setVariable stores the bean and raises dirty bit 0x1, and invalidateAll raises
 * bit 0x2. executeBindings takes a snapshot of the flags and clears them under the lock, reads the
 * title and thumbnail when either bit is set, then passes the thumbnail to
 * BindingAdapters.loadCropUrl with an error drawable and writes the title. The iconView and
 * mSecondMenu fields come from SecondMenuBinding4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.main.model.SecondMenuBean;

public class SecondMenuItemBinding3 extends SecondMenuBinding4 {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleView;

    public long dirtyFlags = -1;

    public SecondMenuItemBinding3(@Nullable DataBindingComponent component, @NonNull View rootView) {
        // No viewIds map is passed, so mapBindings fills all 3 slots from tagged views: the root
        // at 0, the icon at 1 and the title at 2.
        this(component, rootView, mapBindings(component, rootView, 3, null, null));
    }

    private SecondMenuItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]
            );

        // Clearing each tag removes the marker the layout placed on the view once it has been
        // mapped.
        this.iconView.setTag(null);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (android.widget.TextView) bindings[2];
        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, while setVariable raises bit 0x1. The 0x3 mask in
            // executeBindings treats either bit the same way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {

        java.lang.String voTitle = null;
        java.lang.String voThumbnail = null;

        // Flags are copied and zeroed inside the lock, so a setVariable that runs during the rest
        // of this method raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlagsFinal = 0L;
        synchronized(this) {
            dirtyFlagsFinal = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The bean is read once into a local, so the title and the thumbnail come from the same
        // bean even if mSecondMenu is replaced meanwhile.
        SecondMenuBean vo = this.mSecondMenu;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 = 2, which is non-zero, so the bean is read.
        if ((dirtyFlagsFinal & 0x3L) != 0) {


            // With a null bean both values stay null and are passed on as null below.
            if (vo != null) {
                // read vo.title
                voTitle = vo.getTitle();
                // read vo.thumbnail
                voThumbnail = vo.getThumbnail();
            }
        }
        if ((dirtyFlagsFinal & 0x3L) != 0) {

            // AppCompatResources resolves the error drawable on each pass and supports vector
            // drawables on older platforms.
            app.binding.BindingAdapters.loadCropUrl(this.iconView, voThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.error));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, voTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and always falls through
        // to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 15 is the property id for this layout's only variable; any other id is rejected by
            // returning false.
            if (15 == variableId) {
                this.mSecondMenu = (SecondMenuBean) variable;
                synchronized(this) {
                    // Only bit 0x1 is raised; it passes the 0x3 mask in executeBindings on its
                    // own.
                    dirtyFlags |= 0x1L;
                }
                // notifyPropertyChanged(15) informs listeners on this binding, and requestRebind
                // then schedules executeBindings.
                notifyPropertyChanged(15);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

}
