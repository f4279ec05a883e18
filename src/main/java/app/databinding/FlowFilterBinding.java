/*
 * Abstract data-binding holder for a filterable list screen: a keyword box, a FlowLayout of tags,
 * a RecyclerView inside a SwipeRefreshLayout, an image, a status text and a ConstraintLayout
 * group. A MaintenanceViewModel is bound through setDetail, which a concrete subclass implements,
 * and the views are stored once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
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

import app.maintenance.MaintenanceViewModel;

/**
 * 标签流布局绑定
 */
public abstract class FlowFilterBinding extends ViewDataBinding {
    @Bindable
    public MaintenanceViewModel detail;
    @NonNull
    public final EditText keywordInput;
    /**
     * FlowLayout places its children in rows and wraps to a new row when the width fills, so tags
     * can be added without fixed positions.
     */
    @NonNull
    public final FlowLayout tagFlow;
    /**
     * Being a ConstraintLayout Group, a single visibility change here shows or hides every view it
     * references.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView statusText;

    /**
     * The imageView field takes the first ImageView argument, not imageView2, and statusText is
     * the second TextView argument, so the argument order must follow the layout.
     */
    public FlowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText keywordInput,
        FlowLayout tagFlow, Group emptyGroup, ImageView imageView, ImageView imageView2, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, TextView textView3, TextView statusText, View view5, View view6, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordInput = keywordInput;
        this.tagFlow = tagFlow;
        this.emptyGroup = emptyGroup;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
    }

    public abstract void setDetail(@Nullable final MaintenanceViewModel vm);

}
