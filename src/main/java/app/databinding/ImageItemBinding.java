package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import inspection.InspectionViewModel;

/**
 * Image row bound to an InspectionViewModel. imageView is the only view kept, and mItem is null
 * until a value is bound.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public InspectionViewModel mItem;

  /**
   * This constructor should always be called from generated data bindings.
   *
   * @param bindingComponent Binding component for this layout.
   * @param root             The view hierarchy's root. This must be a View.
   * @param localFieldCount  The number of fields that have an ID in the layout file. 0 if none.
   */
  public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }
}
