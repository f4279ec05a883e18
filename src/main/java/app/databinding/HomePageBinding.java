/*
 * Abstract binding for a home-page menu item with an icon and two texts. It carries a HomePageBean
 * and a HomeAdapter.OnMenuClickListener in @Bindable fields, and no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.department.adapter.HomeAdapter;
import com.dratavia.dolphin.ui.main.model.HomePageBean;

public abstract class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @Bindable
    public HomePageBean mHomePageData;

    /**
     * Despite its name, this holds a click listener, typed as the nested
     * HomeAdapter.OnMenuClickListener.
     */
    @Bindable
    public HomeAdapter.OnMenuClickListener mBannerState;

    /**
     * The first two arguments are both Guideline and the last three are all TextView, so a
     * reordered call still compiles; match this order exactly.
     */
    public HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline startGuideline, Guideline endGuideline, ImageView iconImage,
        TextView dotsText, TextView titleText, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        // valueText is the view passed as labelText, which is the last argument.
        this.valueText = labelText;
    }
}
