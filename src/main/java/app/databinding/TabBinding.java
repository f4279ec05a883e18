/*
 * Abstract data-binding holder for a screen with two radio buttons, two panels and a toolbar;
 * setTabModel sets its one bindable RoomFilterViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import app.meetingroom3.RoomFilterViewModel;

public abstract class TabBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public RoomFilterViewModel tabModel;

    /**
     * This field holds the section1 argument, the first ConstraintLayout passed to the
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topPanel;

    /**
     * This field holds the sharePanel argument, the fourth ConstraintLayout passed, not the second
     * or third.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomPanel;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Views must be non-null and in parameter order, because topPanel and bottomPanel are picked
     * by position and reordering the layout arguments changes which panels they hold.
     */
    public TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout section1, ConstraintLayout likePanel, ConstraintLayout commentPanel,
            ConstraintLayout sharePanel, ImageView likeIcon, ImageView commentIcon,
            RadioGroup tabGroup, RadioButton firstRadio, RadioButton secondRadio,
            TextView actionTitle, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPanel = section1;
        this.bottomPanel = sharePanel;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.toolbar = toolbar;
    }

    public abstract void setTabModel(@Nullable RoomFilterViewModel tabModel);
}
