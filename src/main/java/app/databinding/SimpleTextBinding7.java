/*
 * Wraps a LinearLayout that holds a single TextView and binds no variables. setVariable accepts
 * any id without storing it, and executeBindings only clears dirtyFlags under this object's
 * monitor. The constructor's invalidateAll sets the flag, and the next binding pass clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class SimpleTextBinding7 extends EmptyStateBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The text view is found by id and placed in slot 1, next to the root in slot 0.
        viewIds.put(R.id.text, 1);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public SimpleTextBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                viewIds));
    }

    private SimpleTextBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This accepts any variable id and keeps no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only while a pass requested by invalidateAll has not yet run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
