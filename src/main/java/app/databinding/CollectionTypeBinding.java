/*
 * Abstract binding with no view fields, only a bindable CollectionType that layout expressions
 * read; it adds nothing else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.CollectionType;

public abstract class CollectionTypeBinding extends ViewDataBinding {
  @Bindable
  public CollectionType collectionType;

  public CollectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
