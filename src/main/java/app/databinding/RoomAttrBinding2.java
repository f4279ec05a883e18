/*
 * Shows one RoomAttr as a title and a value. setVariable with id 15 stores the attribute and sets
 * bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings turns the
 * attribute's name into text through the root view's Context and writes both strings to their
 * TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratavia.dolphin.vo.RoomAttr;

public class RoomAttrBinding2 extends RoomAttrBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView valueText;

  // 0x1: roomAttr, 0x2: full rebind
  public long dirtyFlags = -1L;

  public RoomAttrBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id table is passed, so all three views come from their binding tags into slots 0 to 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RoomAttrBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, and onFieldChange always returns false.
    super(bindingComponent, root, 0);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Any id other than 15 returns false and leaves the flags untouched.
    if (15 == variableId) {
        this.roomAttr = (RoomAttr) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and cleared together under the lock, so a setVariable made during the
        // pass is kept for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String roomAttrValue = null;
    String getContextGetStringRoomAttrName = null;
    int roomAttrName = 0;
    RoomAttr roomAttr = this.roomAttr;

    // Mask 0x3 matches a new attribute or a full rebind; for example, after the constructor's
    // invalidateAll the flags are 0x2 and both views are filled.
    if ((dirtyFlags & 0x3L) != 0) {

        // name is a string resource id, not text; a null roomAttr leaves the title and value null.
        if (roomAttr != null) {
            // read roomAttr.value
            roomAttrValue = roomAttr.getValue();
            // read roomAttr.name
            roomAttrName = roomAttr.getName();

            // read getRoot().getContext().getString(roomAttr.name)
            getContextGetStringRoomAttrName = getRoot().getContext().getString(roomAttrName);
        }
    }
    // Writing uses the same mask, so both views are updated on every pass that recomputed them.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, getContextGetStringRoomAttrName);
        TextViewBindingAdapter.setText(this.valueText, roomAttrValue);
    }
  }
}
