/*
 * Exposes a searchable list screen: a search field, a FlowLayout of tags, a Group, an icon, a
 * RecyclerView, a pull-to-refresh container and an empty text. A bindable InspectionListViewModel
 * is set through setModel.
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

import app.inspection.viewmodel.InspectionListViewModel;

public abstract class FlowTagBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FlowLayout tagFlow;

  /**
   * A Group, so one visibility change shows or hides every view it references together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public InspectionListViewModel model;

  /**
   * Fields are filled by position, not by parameter name. The sixth argument (icon1, a
   * RecyclerView) becomes recyclerView, the seventh (recyclerView, a SwipeRefreshLayout) becomes
   * swipeRefresh, and the ninth (recyclerView1, the second TextView) becomes emptyText. The
   * ImageView decorView, the first TextView and the four trailing Views are not stored.
   */
  public FlowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, FlowLayout tagFlow, Group emptyGroup1, ImageView icon,
      ImageView decorView, RecyclerView icon1, SwipeRefreshLayout recyclerView,
      TextView emptyGroup, TextView recyclerView1, View swipeRefresh, View tagFlow1,
      View decorView1, View icon2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.tagFlow = tagFlow;
    this.emptyGroup = emptyGroup1;
    this.iconView = icon;
    this.recyclerView = icon1;
    this.swipeRefresh = recyclerView;
    this.emptyText = recyclerView1;
  }

  public abstract void setModel(@Nullable InspectionListViewModel model);
}
