/*
 * Abstract data-binding base for an agency detail layout: it keeps two image views and four text
 * views handed in by the constructor, and one bindable AgencyDetail field that subclasses fill
 * through setAgencyDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.AgencyDetail;

public abstract class AgencyDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    public AgencyDetail mAgencyDetail;

    public AgencyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar,
            ImageView ivLogo, TextView tvTitle, TextView tvAddress, TextView tvPhone, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
    }

    public abstract void setAgencyDetail(@Nullable AgencyDetail agencyDetail);
}
