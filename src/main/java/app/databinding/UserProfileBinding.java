/*
 * Holds a user profile screen: a circular avatar, a cover image, name and phone text, a toolbar
 * and a nested loading-state binding. It has bindable slots for an ActionCallback and a
 * PhoneDetailViewModel. The constructor stores these six views in final fields, and the concrete
 * subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.phonebook.viewmodel.PhoneDetailViewModel;
import presenters.ActionCallback;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LoadingStateBinding loadingState;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public ActionCallback mHandler;
    @Bindable
    public PhoneDetailViewModel mUserViewModel;

    /**
     * All views are assigned by position. Among the run of TextView parameters, order alone
     * decides which text view ends up in nameText and which in phoneText.
     */
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView, ConstraintLayout unitNameBox, ConstraintLayout jobNumBox, ConstraintLayout mobileBox, ConstraintLayout shortNumBox, ConstraintLayout outlineBox, ImageView imageView, ImageView coverImage, LoadingStateBinding loadingState, TextView textView6, TextView textView7, TextView nameText, TextView phoneText, TextView unitName, TextView jobNum, TextView mobile, TextView shortNum, TextView outline, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.coverImage = coverImage;
        this.loadingState = loadingState;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.toolbar = toolbar;
    }

    public abstract void setHandler(@Nullable ActionCallback handler);

    public abstract void setUserViewModel(@Nullable PhoneDetailViewModel userViewModel);
}
