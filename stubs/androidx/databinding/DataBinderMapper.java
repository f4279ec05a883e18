// Stands in for the androidx.databinding runtime (DataBinderMapper), which the registry does not serve.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding class. Each module's generated DataBinderMapperImpl
 * extends this; DataBindingUtil asks the merged mapper (androidx.databinding.DataBinderMapperImpl).
 */
public abstract class DataBinderMapper {

    /** The binding for a layout whose root is {@code view}, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a {@code <merge>} layout that inflated to several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag such as {@code "layout/activity_main_0"}, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The BR variable name for an id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module depends on; they are asked after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
