/*
 * Loads a URL string, set as variable 15, into the single ImageView that is also the layout root,
 * through BindingAdapters.loadRoundCornerUrl with the R.drawable.error drawable. Setting the
 * string marks bit 0x1 and invalidateAll sets 0x2; either bit makes the next executeBindings pass
 * load the image again.
 */
package app.databinding;

import android.view.View;

import com.dratavia.dolphin.rg.R;
import app.binding.BindingAdapters;

public class ImageUrlBinding2 extends ImageTextItemBinding{
  public long mDirtyFlags = -1L;

  public ImageUrlBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

    // One slot: the root view itself, which is the image view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));

  }

  private ImageUrlBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0

        , (android.widget.ImageView) bindings[0]

        );

    this.iconImage.setTag(null);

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

    if (15 == variableId) {

      // The string is stored as given, so a null reaches loadRoundCornerUrl unchanged.
      this.mText = (java.lang.String) variable;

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

      // Copying and clearing under the lock keeps a string set during this pass for a later pass.
      dirtyFlags = mDirtyFlags;

      mDirtyFlags = 0x0L;

    }

    java.lang.String text = this.mText;

    android.graphics.drawable.Drawable androidxAppcompatContentResContextCompatGetDrawableIconImageGetContextRDrawableError = null;

    android.widget.ImageView iconImage = this.iconImage;

    android.content.Context android_content_Context_R_drawable_error = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // The drawable is resolved from the image view's own context on every pass that has bit
        // 0x1 or 0x2.
        android_content_Context_R_drawable_error = iconImage.getContext();

        androidxAppcompatContentResContextCompatGetDrawableIconImageGetContextRDrawableError = androidx.appcompat.content.res.AppCompatResources.getDrawable(android_content_Context_R_drawable_error, R.drawable.error);

    }

    if ((dirtyFlags & 0x3L) != 0) {

      BindingAdapters.loadRoundCornerUrl(iconImage, text, androidxAppcompatContentResContextCompatGetDrawableIconImageGetContextRDrawableError);

    }

  }

}
