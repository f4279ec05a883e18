/*
 * Shows a phone route's name in nameText. Setting the route (variable 15) sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings writes the name whenever either bit is set, leaving null
 * text for a null route. The arrow image and end view are only located by id and handed to the
 * parent.
 */
package app.databinding;

import android.view.View;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.phonebook.model.PhoneRouteBean;

public class PhoneRouteItemBinding2 extends PhoneRouteItemBinding{
  @androidx.annotation.Nullable

  public static  final android.util.SparseIntArray sViewIndexes =  new android.util.SparseIntArray();

  static {

    // Two id views map to slots 2 and 3 for the parent's fields.
    sViewIndexes.put(R.id.iv_arrow, 2);

    sViewIndexes.put(R.id.view_end, 3);

  }

  public long mDirtyFlags = -1L;

  // views

  @androidx.annotation.NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public PhoneRouteItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    // Four slots, indices 0 to 3: root, name text, arrow and end view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIndexes));

  }

  private PhoneRouteItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Zero observed fields, so a name changed inside a PhoneRouteBean shows only after setVariable
    // runs again.
    super(bindingComponent, root, 0

        , (android.widget.ImageView) bindings[2]

        , (android.widget.TextView) bindings[1]

        , (android.view.View) bindings[3]

        );

    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mRootLayout.setTag(null);

    this.nameText.setTag(null);

    setRootTag(root);

    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      mDirtyFlags = 0x2L;

    }

    requestRebind();

  }

  @Override

  public boolean hasPendingBindings() {

    synchronized(this) {

      return mDirtyFlags != 0;

    }

  }

  @Override

  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {

    boolean variableSet = true;

    // Only id 15 is accepted; any other id returns false.
    if (15 == variableId) {

      this.mRoute = (PhoneRouteBean) variable;

      synchronized(this) {

        mDirtyFlags |= 0x1L;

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

      // Copying and clearing under the lock keeps a route set during this pass for a later pass.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    PhoneRouteBean route = this.mRoute;

    java.lang.String routeGetName = null;

    if ((dirtyFlags & 0x3L) != 0) {

         route = this.mRoute;

        // A null route leaves routeGetName null, and that null is written as the text.
        if (route != null) {

          // read route.getName()

          routeGetName = route.getName();

        }

    }

    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, routeGetName);

    }

  }

}
