/*
 * Binding for a static contact-card layout with two avatar cards, text views and a toolbar; it
 * binds no variables and watches no fields. Views are found by id through viewIdMap and passed to
 * the superclass, and a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;

public class ContactCardBinding extends CardAvatarBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The single bit 0x1 means a rebind is pending. The field holds -1 until the constructor's
   * invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1;
  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.tv1, 2);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.tv_in, 3);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.cv, 4);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.circleImageView4, 5);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.textView332, 6);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.cv2, 7);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.circleImageView5, 8);
    viewIdMap.put(com.dratavia.dolphin.rg.R.id.textView344, 9);
  }

  public ContactCardBinding(@Nullable DataBindingComponent
      bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 is the root ConstraintLayout and slots 1 to 9 are the mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private ContactCardBinding(DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Local field count 0, because no observable fields are registered.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to bind; clearing the flag makes hasPendingBindings return false.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
