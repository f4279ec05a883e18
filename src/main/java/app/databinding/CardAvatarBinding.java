/*
 * Abstract binding for a layout with two cards and a toolbar. The constructor passes the base
 * arguments to ViewDataBinding and keeps bannerCard, avatarCard and toolbar as public final
 * fields. There are no @Bindable fields and no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CardView bannerCard;

    @NonNull
    public final CardView avatarCard;

    @NonNull
    public final Toolbar toolbar;

    /**
     * avatarCard is the third view argument and bannerCard the fourth. Both are CardView, so
     * swapping them at a call site still compiles and silently swaps the two fields.
     */
    public CardAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarBanner, CircleImageView backgroundBanner, CardView avatarCard,
        CardView bannerCard, TextView subTitleText, TextView infoText, Toolbar toolbar,
        TextView titleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCard = bannerCard;
        this.avatarCard = avatarCard;
        this.toolbar = toolbar;
    }
}
