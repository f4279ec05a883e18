/*
 * Abstract binding for a maintenance row, holding a content group, a label and a divider, plus two
 * bindable values: the Maintenance record and a MaintenanceListener kept in mDetail.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavia.dolphin.vo.Maintenance;

import app.adapter4.MaintenanceAdapter;

public abstract class MaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @Bindable
  public MaintenanceAdapter.MaintenanceListener mDetail;

  @Bindable
  public Maintenance mMaintenance;

  /**
   * icon, images, name and spaceEnd are received but not kept; only contentGroup, label and
   * divider become fields.
   */
  public MaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group contentGroup, ImageView icon, RecyclerView images, TextView label, TextView name,
      View spaceEnd, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = contentGroup;
    this.label = label;
    this.divider = divider;
  }
}
