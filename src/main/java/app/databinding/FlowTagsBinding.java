/*
 * Abstract binding for a tag screen made of a FlowLayout of tags, an icon, a RecyclerView, a
 * SwipeRefreshLayout, a constraint Group and an InputFieldBinding. A CarSearchViewModel is
 * supplied through setTagItem. The constructor hands the base arguments to ViewDataBinding and
 * keeps six of the passed objects as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nex3z.flowlayout.FlowLayout;

import app.parking.CarSearchViewModel;

public abstract class FlowTagsBinding extends ViewDataBinding {

    @NonNull
    public final FlowLayout tagLayout;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final RecyclerView tagList;

    /**
     * This is typed as InputFieldBinding, another class of this package, so its own members are
     * reached through this object.
     */
    @NonNull
    public final InputFieldBinding tagInfo;

    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references and hides or shows them together.
     */
    @NonNull
    public final Group tagGroup;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public CarSearchViewModel mTagItem;

    /**
     * The three View-typed arguments at the end (headerText aside) are all plain View or TextView.
     * A reordered call compiles, so keep the order of this signature.
     */
    public FlowTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        InputFieldBinding tagInfo, FlowLayout tagLayout, Group tagGroup, ImageView tagIcon,
        RecyclerView tagList, SwipeRefreshLayout refreshLayout, TextView headerText,
        View leftDivider, View rightDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagInfo = tagInfo;
        this.tagLayout = tagLayout;
        this.tagGroup = tagGroup;
        this.tagIcon = tagIcon;
        this.tagList = tagList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * This is abstract and fills mTagItem in a subclass; null is permitted.
     */
    public abstract void setTagItem(@Nullable CarSearchViewModel tagItem);
}
