/*
 * Binds a menu page of nine ConstraintLayout rows and a toolbar to a UserInfoViewModel and an
 * ActionCallback. The constructor keeps rowA through rowI and the toolbar. rootLayout and
 * titleText are accepted but not stored, so the root is reached only through ViewDataBinding. Both
 * layout variables are public @Bindable fields paired with abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.UserInfoViewModel;
import presenters.ActionCallback;

public abstract class MenuGridBinding extends ViewDataBinding {
    /**
     * Each row field is assigned from the parameter of the same name. Reordering the constructor's
     * parameters therefore changes which layout each field points at.
     */
    @NonNull public final ConstraintLayout rowA;
    @NonNull public final ConstraintLayout rowB;
    @NonNull public final ConstraintLayout rowC;
    @NonNull public final ConstraintLayout rowD;
    @NonNull public final ConstraintLayout rowE;
    @NonNull public final ConstraintLayout rowF;
    @NonNull public final ConstraintLayout rowG;
    @NonNull public final ConstraintLayout rowH;
    @NonNull public final ConstraintLayout rowI;
    @NonNull public final Toolbar toolbar;

    public MenuGridBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout rowA, ConstraintLayout rowB,
            ConstraintLayout rowC, ConstraintLayout rowD, ConstraintLayout rowE, ConstraintLayout rowF,
            ConstraintLayout rowG, ConstraintLayout rowH, ConstraintLayout rowI, TextView titleText,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.rowH = rowH;
        this.rowI = rowI;
        this.toolbar = toolbar;
    }

    @Bindable
    public UserInfoViewModel menu;

    public abstract void setMenu(@Nullable UserInfoViewModel menu);

    @Bindable
    public ActionCallback handler;

    public abstract void setHandler(@Nullable ActionCallback handler);
}
