package app.databinding;

import android.view.View;

import com.dratavia.dolphin.rg.R;
import com.dratavia.dolphin.ui.main.model.HomePageBean;
import app.listener.PositionClickListener;

public class HomeMenuItemBinding5 extends HomeMenuItemBinding4 implements PositionClickListener.ItemClickListener {
  /**
   * Five id views map to slots 3 to 7 and go only to the parent; the root at 0 and the two texts
   * at 1 and 2 are the views this class writes.
   */
  @androidx.annotation.Nullable

  public static  final android.util.SparseIntArray sViewIndexes =  new android.util.SparseIntArray();

  static {

    sViewIndexes.put(R.id.imageView30, 3);

    sViewIndexes.put(R.id.textView99, 4);

    sViewIndexes.put(R.id.textView100, 5);

    sViewIndexes.put(R.id.textView101, 6);

    sViewIndexes.put(R.id.view50, 7);

  }

  /**
   * Bit 0x1 marks the menu, 0x2 the click handler and 0x4 a full rebind.
   */
  public long mDirtyFlags = -1L;

  // views

  @androidx.annotation.NonNull

  public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  // listeners

  @androidx.annotation.Nullable

  public final android.view.View.OnClickListener mClickCallback;

  public HomeMenuItemBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexes));

  }

  private HomeMenuItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Zero observed fields: changes inside a HomeMenuBean appear only after setVariable runs
    // again.
    super(bindingComponent, root, 0

        , (android.widget.ImageView) bindings[3]

        , (android.widget.TextView) bindings[2]

        , (android.widget.TextView) bindings[5]

        , (android.widget.TextView) bindings[6]

        , (android.widget.TextView) bindings[1]

        , (android.widget.TextView) bindings[4]

        , (android.view.View) bindings[7]

        );

    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

    this.mRootLayout.setTag(null);

    this.iconText.setTag(null);

    this.titleText.setTag(null);

    setRootTag(root);

    mClickCallback = new app.listener.PositionClickListener(this, 1);

    invalidateAll();

  }

  @Override

  public void invalidateAll() {

    synchronized(this) {

      mDirtyFlags = 0x4L;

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

    // Id 15 sets the menu and id 16 the handler; a handler change alone still requests a pass, but
    // that pass writes nothing, since the texts need bit 0x1 or 0x4 and the listener needs 0x4.
    if (15 == variableId) {

      this.mMenu = (HomePageBean.HomeMenuBean) variable;

      synchronized(this) {

        mDirtyFlags |= 0x1L;

      }

      notifyPropertyChanged(15);

      super.requestRebind();

    }

    else if (16 == variableId) {

      this.mClickHandler = (app.department.adapter.TodoAdapter.TodoClickListener) variable;

      synchronized(this) {

        mDirtyFlags |= 0x2L;

      }

      notifyPropertyChanged(16);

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

      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    java.lang.Integer menuGetTodoNum = null;

    java.lang.Integer menuGetDoneNum = null;

    java.lang.String titleTextJavaLangStringValueOfMenuGetTodoNum = null;

    HomePageBean.HomeMenuBean menu = this.mMenu;

    java.lang.String iconTextJavaLangStringValueOfMenuGetDoneNum = null;

    if ((dirtyFlags & 0x5L) != 0) {

         menu = this.mMenu;

        if (menu != null) {

            // read menu.getTodoNum()

            menuGetTodoNum = menu.getTodoNum();

            // read menu.getDoneNum()

            menuGetDoneNum = menu.getDoneNum();

        }

    }

    if ((dirtyFlags & 0x5L) != 0) {

          // A null count gives null text, not "null" or "0"; a doneNum of 3 becomes "3" in
          // iconText, while titleText gets the to-do count.
          iconTextJavaLangStringValueOfMenuGetDoneNum = menuGetDoneNum != null ? menuGetDoneNum.toString() : null;

          titleTextJavaLangStringValueOfMenuGetTodoNum = menuGetTodoNum != null ? menuGetTodoNum.toString() : null;

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, iconTextJavaLangStringValueOfMenuGetDoneNum);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextJavaLangStringValueOfMenuGetTodoNum);

    }

    if ((dirtyFlags & 0x4L) != 0) {

      // The listener is set on the root layout, so a tap anywhere on the row reaches onItemClick.
      this.mRootLayout.setOnClickListener(mClickCallback);

    }

  }

  // callback impls

  @Override

  public final void onItemClick(int index, android.view.View completion) {

    // localize variables for thread safety

    // menu

    HomePageBean.HomeMenuBean menu = null;

    // clickHandler

    app.department.adapter.TodoAdapter.TodoClickListener clickHandler = null;

    // clickHandler != null

    boolean clickHandlerJavaLangObjectNull = false;



    menu = this.mMenu;

    clickHandler = this.mClickHandler;



    // Both fields are read at tap time; a null menu is still passed when a handler exists, and
    // with no handler the tap does nothing.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);

    if(clickHandlerJavaLangObjectNull) {

      clickHandler.onItemClick(menu);

    }

  }

}
