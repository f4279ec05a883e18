/*
 * Abstract base for a maintenance device item binding. It keeps the device RecyclerView and info
 * TextView, a bindable device and an item click listener, and declares setDevice for the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.MaintenanceDeviceAdapter;

import com.dratavia.dolphin.vo.MaintenanceDevice;

public abstract class MaintenanceDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoText;

  @Bindable
  public MaintenanceDevice mDevice;

  @Bindable
  public MaintenanceDeviceAdapter.ItemClickListener mViewModel;

  /**
   * imageView is received but not kept.
   */
  public MaintenanceDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.infoText = infoText;
  }

  /**
   * Accepts null, as marked.
   */
  public abstract void setDevice(@Nullable MaintenanceDevice device);
}
