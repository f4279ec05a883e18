/*
 * Holds the avatar, call icon, name and phone views of one worker entry. It exposes a Worker and a
 * separate workerName String as @Bindable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.Worker;

public abstract class WorkerBinding extends ViewDataBinding {
    @NonNull public final ImageView avatar;
    @NonNull public final TextView nameText;
    @NonNull public final TextView phoneText;

    @NonNull
    public final ImageView callIcon;

    public WorkerBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatar, ImageView callIcon, TextView nameText, TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.callIcon = callIcon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    @Bindable
    public Worker worker;

    /**
     * Kept apart from the Worker object, so this name can be set independently of worker.
     */
    @Bindable
    public String workerName;
}
