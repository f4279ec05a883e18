// Stands in for the androidx.databinding runtime (ViewDataBinding), which the registry does not serve.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every binding class. A subclass finds its views with {@link #mapBindings}, keeps dirty
 * flags, and writes the views in {@link #executeBindings()}. This base schedules that work: a
 * change asks for a rebind, which runs once on the main looper while the lifecycle owner (if any)
 * is at least STARTED; LiveData read by the bindings is observed with the lifecycle owner, and a
 * change that the subclass accepts in {@link #onFieldChange} asks for the next rebind.
 */
public abstract class ViewDataBinding implements Observable {

    /** Prefix of the tag on a layout's root view: {@code layout/<name>_0}. */
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Prefix of the tag on a bound view inside a layout: {@code binding_<slot>}. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view -> the binding built on it (set by setRootTag), so a walk never binds a view twice. */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<View, ViewDataBinding>());

    private final View rootView;
    private final FieldObserver[] fieldObservers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs as soon as the main looper reaches it. The library's rebind runnable first checks
     * whether the root view is attached to a window and, if not, waits for it to attach; this stub
     * makes no such check.
     */
    private final Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    private boolean rebindPosted;
    private boolean executing;
    /** True while updateLiveDataRegistration subscribes: the value observe() hands over at once is being bound already. */
    private boolean registering;
    /** The binding of the layout that includes this one; it runs this binding's pending work. */
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> propertyCallbacks;

    /**
     * @param bindingComponent the DataBindingComponent; it has no members to use here
     * @param root the layout's root view
     * @param localFieldCount how many observed fields (LiveData slots) the subclass registers
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The component argument is ignored here, unlike the library, which keeps it so generated
        // code can reach instance binding adapters.
        this.rootView = root;
        this.fieldObservers = new FieldObserver[localFieldCount];
    }

    /** Writes the current values into the views; only called through executePendingBindings. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Told that the value watched in slot {@code localFieldId} changed; returns true when the
     * change needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return rootView;
    }

    // ---- scheduling ----

    /**
     * Asks for executePendingBindings on the main looper. An included binding hands the request to
     * the binding that includes it. While the lifecycle owner is below STARTED nothing is posted:
     * the pending work runs when the owner starts.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Always posts to a main-thread Handler. On API 16 and up, the library instead schedules
        // the rebind as a Choreographer frame callback for the next frame.
        mainHandler.post(rebindTask);
    }

    /** Runs the pending bindings now (those of the including binding, for an included one). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (executing) {
            // A change made while binding: bind again afterwards rather than re-entering.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            // No OnRebindCallback is asked first, unlike the library, where listeners added with
            // addOnRebindCallback can cancel a rebind and are told when bindings have run.
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Called by a binding's executeBindings for each included binding. */
    public static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    /** Makes {@code included} (the binding of an {@code <include>}) pass its rebinds to this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Records this binding as the one built on {@code view}. */
    protected void setRootTag(View view) {
        // Records the binding in a weak-keyed map, while the library stores it in a tag on the
        // view itself. Lookups that read that view tag therefore find nothing here.
        ROOT_BINDINGS.put(view, this);
    }

    static ViewDataBinding bindingOf(View view) {
        return ROOT_BINDINGS.get(view);
    }

    // ---- lifecycle owner and LiveData ----

    /**
     * Sets the owner with which LiveData is observed; LiveData registered before are moved to it.
     * Bindings wait for the owner to be STARTED and run pending work when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver();
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (FieldObserver observer : fieldObservers) {
            if (observer != null) {
                observer.moveTo(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Watches {@code liveData} in slot {@code localFieldId} (null stops watching the slot). A
     * change is passed to onFieldChange(localFieldId, liveData, 0) and, when that returns true,
     * a rebind is requested. Without a lifecycle owner nothing is observed until one is set.
     *
     * @return true when the slot changed what it watches
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        FieldObserver current = fieldObservers[localFieldId];
        if (current != null) {
            if (current.target == liveData) {
                return false;
            }
            current.stop();
            fieldObservers[localFieldId] = null;
        }
        if (liveData == null) {
            return current != null;
        }
        FieldObserver observer = new FieldObserver(localFieldId, liveData);
        fieldObservers[localFieldId] = observer;
        registering = true;
        try {
            observer.moveTo(lifecycleOwner);
        } finally {
            registering = false;
        }
        return true;
    }

    private void onObservedChange(FieldObserver observer) {
        if (registering || fieldObservers[observer.slot] != observer) {
            return;
        }
        if (onFieldChange(observer.slot, observer.target, 0)) {
            requestRebind();
        }
    }

    /** Observes one LiveData slot with the current lifecycle owner. */
    private final class FieldObserver implements Observer<Object> {
        final int slot;
        final LiveData<?> target;
        private LifecycleOwner owner;

        FieldObserver(int slot, LiveData<?> target) {
            this.slot = slot;
            this.target = target;
        }

        void moveTo(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (owner != null) {
                target.removeObserver(this);
            }
            owner = newOwner;
            if (newOwner != null) {
                target.observe(newOwner, this);
            }
        }

        void stop() {
            target.removeObserver(this);
            owner = null;
        }

        @Override
        public void onChanged(Object value) {
            // Calls straight into the binding, which this inner-class observer holds strongly. The
            // library's LiveData listener reaches its binding through a weak reference, so there a
            // LiveData that outlives the views does not keep the binding reachable.
            onObservedChange(this);
        }
    }

    /** Runs the bindings that waited while the owner was stopped. */
    private final class StartObserver implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }

    // ---- Observable ----

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (propertyCallbacks == null) {
                propertyCallbacks = new CallbackRegistry<>(
                        new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                            @Override
                            public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                                    int propertyId, Void unused) {
                                callback.onPropertyChanged(sender, propertyId);
                            }
                        });
            }
        }
        propertyCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = propertyCallbacks;
        }
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }

    /** Tells the property-changed callbacks that the variable with BR id {@code fieldId} changed. */
    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
        synchronized (this) {
            callbacks = propertyCallbacks;
        }
        if (callbacks != null) {
            callbacks.notifyCallbacks(this, fieldId, null);
        }
    }

    // ---- finding the views ----

    /**
     * Walks the view tree under {@code root} and returns the {@code numBindings} slots: a root
     * tagged {@code layout/<name>_<n>} goes to slot n (0), a view tagged {@code binding_<n>} to
     * slot n, an untagged view whose id is in {@code viewsWithIds} to the slot given there, and
     * an {@code <include>} registered in {@code includes} under a bound parent to its slot as the
     * included layout's binding (built through DataBindingUtil's mapper).
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void collect(DataBindingComponent bindingComponent, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (bindingOf(view) != null) {
            // Already the root of a binding of its own.
            return;
        }
        Object tagValue = view.getTag();
        String tag = tagValue instanceof String ? (String) tagValue : null;
        int slot = -1;
        if (tag != null) {
            if (isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
                slot = parseSlot(tag, tag.lastIndexOf('_') + 1);
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                slot = parseSlot(tag, BINDING_TAG_PREFIX.length());
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only single-root includes tagged layout/<name>_0 are matched. The library also
            // gathers the sibling roots of an included merge layout and binds them together. Here
            // those extra roots are walked as ordinary children, and the _0 root is bound alone.
            int include = (slot >= 0 && includes != null) ? includes.find(slot, child, nextInclude) : -1;
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                collect(bindingComponent, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The decimal number that runs from {@code start} to the end of {@code tag}, or -1. */
    private static int parseSlot(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The {@code <include>}s of a layout: for the bound view in slot p, the included layouts'
     * names, the slots their bindings go to, and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /**
         * Which include of parent slot {@code parentSlot}, from {@code from} on, {@code child} is:
         * its tag must be {@code layout/<name>_0} with a registered name. -1 if none.
         */
        int find(int parentSlot, View child, int from) {
            String[] names = layouts[parentSlot];
            Object tagValue = child.getTag();
            if (names == null || !(tagValue instanceof String)) {
                return -1;
            }
            String tag = (String) tagValue;
            int slash = tag.indexOf('/');
            if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0") || slash < 0) {
                return -1;
            }
            String name = tag.substring(slash + 1, tag.length() - 2);
            for (int k = from; k < names.length; k++) {
                if (name.equals(names[k])) {
                    return k;
                }
            }
            return -1;
        }
    }

    // ---- helpers called from executeBindings ----

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    /** The colour of {@code resourceId} in the view's context (theme-aware). */
    public static int getColorFromResource(View view, int resourceId) {
        // Calls Context.getColor, which exists only from API 23. Below that level the library
        // falls back to Resources.getColor.
        return view.getContext().getColor(resourceId);
    }

    /** {@code list.get(index)}, or null for a null list or an index outside it. */
    public static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
