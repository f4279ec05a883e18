// Stands in for the androidx.databinding runtime (DataBindingUtil), which the registry does not serve.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a data-binding layout and builds its binding class through the merged mapper.
 */
public class DataBindingUtil {

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            sMapper = new DataBinderMapperImpl();
        }
        return sMapper;
    }

    /**
     * Inflates {@code layoutId} and returns its binding. With a parent and attachToParent the
     * inflater returns the parent, so the binding is built on the views the inflation added to it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        if (parent != null && attachToParent) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            // The component handed on is always null, because this stub has no
            // setDefaultComponent. In the library's DataBindingUtil, a default component set there
            // is passed to every binding it builds.
            return bindAdded(null, parent, before, layoutId);
        }
        View root = inflater.inflate(layoutId, parent, false);
        return (T) bind(null, root, layoutId);
    }

    /** Sets the activity's content to {@code layoutId} and returns the binding of the new content. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the children of {@code parent} from index {@code from} on: one root view, or a merge layout's several. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent bindingComponent,
            ViewGroup parent, int from, int layoutId) {
        int added = parent.getChildCount() - from;
        if (added == 1) {
            return (T) bind(bindingComponent, parent.getChildAt(from), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(from + i);
        }
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }
}
