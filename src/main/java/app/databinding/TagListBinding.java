/*
 * Binds a tag search page to an InspectionViewModel2. The page has a search input with a clear
 * icon, a FlowLayout of tags, an empty-state Group, a swipe-to-refresh list and a count text. The
 * constructor takes thirteen view parameters and keeps eight. titleText, headerBg, searchBarBg,
 * findIconBg and cancelIconBg are not stored.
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

import inspection.InspectionViewModel2;

public abstract class TagListBinding extends ViewDataBinding {
    @NonNull public final EditText searchInput;
    /**
     * A FlowLayout from the nex3z library, which wraps its children onto a new row when the
     * current row is full.
     */
    @NonNull public final FlowLayout tagLayout;
    /**
     * A Group, so one visibility change on it shows or hides all the views it references together.
     */
    @NonNull public final Group emptyGroup;
    @NonNull public final ImageView clearIcon;
    @NonNull public final RecyclerView itemList;
    @NonNull public final SwipeRefreshLayout refreshLayout;
    @NonNull public final TextView countText;

    @NonNull
    public final ImageView backIcon;

    public TagListBinding(Object bindingComponent, View root, int localFieldCount,
            EditText searchInput, FlowLayout tagLayout, Group emptyGroup, ImageView clearIcon,
            ImageView backIcon, RecyclerView itemList, SwipeRefreshLayout refreshLayout,
            TextView titleText, TextView countText, View headerBg, View searchBarBg,
            View findIconBg, View cancelIconBg) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.emptyGroup = emptyGroup;
        this.clearIcon = clearIcon;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
    }

    @Bindable
    public InspectionViewModel2 tags;

    public abstract void setTags(@Nullable InspectionViewModel2 tags);
}
