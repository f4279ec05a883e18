/*
 * Abstract data-binding holder for a searchable pull-to-refresh list bound to a
 * MaintenanceDeviceViewModel. It exposes several views as final fields: the search EditText, a
 * FlowLayout for tags, a ConstraintLayout Group whose referenced views share visibility, an image,
 * a RecyclerView inside a SwipeRefreshLayout and a count TextView. The constructor hands the root
 * and field count to ViewDataBinding before storing them.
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

import app.maintenance.MaintenanceDeviceViewModel;

public abstract class FlowListBinding extends ViewDataBinding {
    @Bindable
    public MaintenanceDeviceViewModel viewModel;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FlowLayout tagLayout;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView countView;
    public FlowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, FlowLayout tagLayout, Group group, ImageView imageView, ImageView ivClose,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView inputView, TextView countView, View view12,
        View keywordLabel, View spaceHot, View tagLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        // The Group argument named group is exposed as emptyGroup.
        this.emptyGroup = group;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countView = countView;
    }
    /**
     * Left to the concrete subclass; a null model is accepted.
     */
    public abstract void setViewModel(@Nullable MaintenanceDeviceViewModel viewModel);

}
