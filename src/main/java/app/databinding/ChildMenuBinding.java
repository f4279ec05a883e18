/*
 * Abstract data-binding holder for a child menu layout; it keeps no views as fields, only the
 * bound ChildMenu value that the layout reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavia.dolphin.vo.ChildMenu;

public abstract class ChildMenuBinding extends ViewDataBinding {
    @Bindable
    public ChildMenu childMenu;

    public ChildMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
