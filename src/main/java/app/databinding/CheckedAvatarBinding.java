/*
 * Holds references to a profile-style view with a checkable text, a name label, a round avatar
 * image, an included loading bar and a grid list, plus a bindable MinePageViewModel. Several views
 * are kept under names that differ from their constructor parameters. When mapping layout views to
 * fields, follow the assignments below rather than the parameter names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedAvatarBinding extends ViewDataBinding {


    public CheckedAvatarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckedTextView checkBox
        , android.widget.TextView nameView
        , androidx.constraintlayout.widget.Group group
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , app.databinding.LoadingStateBinding avatarBar
        , androidx.recyclerview.widget.RecyclerView gridView
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.nameView = nameView;
        this.group = group;
        this.avatar = avatar;
        // The included avatarBar layout is exposed as includedBar, a nested binding with its own
        // views.
        this.includedBar = avatarBar;
        // The gridView list is exposed as recyclerView.
        this.recyclerView = gridView;
        // textView and textView2 become firstTextView and secondTextView, in that order.
        this.firstTextView = textView;
        this.secondTextView = textView2;
    }


    @NonNull
    public final android.widget.CheckedTextView checkBox;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final app.databinding.LoadingStateBinding includedBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;
    /**
     * Null until assigned, the Java default.
     */
    @Bindable
    public app.account.MinePageViewModel bindingItem;
  public abstract void setBindingItem(@Nullable app.account.MinePageViewModel bindingItem);
}
