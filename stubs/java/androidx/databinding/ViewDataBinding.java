// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): base of the app's binding classes.
// Written from what those classes call: they map their views with mapBindings, watch their
// observed values with updateRegistration / updateLiveDataRegistration and ask for a rebind with
// requestRebind; this class runs their executeBindings on the main thread when something changed.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tds.fismobile.R;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Runs a binding's executeBindings on the main thread when a watched field, list, LiveData or flow
 * changes, much as the library base does. It has no unbind, rebind callbacks or binding variables.
 * Its watchers hold the binding strongly, where the library's weak listeners let it be collected.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** How one kind of value is watched: report each change to changed; the result stops watching. */
    protected interface Watcher {
        Runnable watch(Object value, LifecycleOwner owner, IntConsumer changed);
    }

    private static final Watcher FIELD = (value, owner, changed) -> {
        Observable field = (Observable) value;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.accept(propertyId);
            }
        };
        field.addOnPropertyChangedCallback(callback);
        return () -> field.removeOnPropertyChangedCallback(callback);
    };

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Watcher LIST = (value, owner, changed) -> {
        ObservableList list = (ObservableList) value;
        ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed.accept(0); // any change of the list counts as a change of all of it
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                onChanged(sender);
            }
        };
        list.addOnListChangedCallback(callback);
        return () -> list.removeOnListChangedCallback(callback);
    };

    @SuppressWarnings("unchecked")
    private static final Watcher LIVE_DATA = (value, owner, changed) -> {
        if (owner == null) {
            return null; // a LiveData is only watched for a lifecycle owner; setLifecycleOwner starts it
        }
        LiveData<Object> data = (LiveData<Object>) value;
        Observer<Object> observer = newValue -> changed.accept(0);
        data.observe(owner, observer);
        return () -> data.removeObserver(observer);
    };

    /** One watched value, in the slot (the "local field id") the binding gave it. */
    private final class Watch {
        final int slot;
        final Object value;
        final Watcher watcher;
        Runnable stop;

        Watch(int slot, Object value, Watcher watcher) {
            this.slot = slot;
            this.value = value;
            this.watcher = watcher;
        }

        void start() {
            stop = watcher.watch(value, lifecycleOwner, fieldId -> changed(slot, value, fieldId));
        }

        void end() {
            if (stop != null) {
                stop.run();
                stop = null;
            }
        }
    }

    private final View root;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final SparseArray<Watch> watches = new SparseArray<>();
    private ViewDataBinding outer; // the binding this one is included in; it does the rebinding
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver bindOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private boolean rebindPosted;
    private boolean binding;
    private boolean startingLiveData;
    // Set by a binding while it starts watching a StateFlow, which hands over its value at once.
    protected boolean mInStateFlowRegisterObserver;

    /**
     * localFieldCount and bindingComponent are ignored here; the library keeps the component and
     * sizes its array of field listeners by the count.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.outer = this;
        }
    }

    // The app's bindings override these under either the long names or the short ones their build
    // gave them (n, l, e, u); a long name runs the short one, and x() asks for a rebind.
    public void invalidateAll() {
        // In the library, invalidateAll, hasPendingBindings, executeBindings and onFieldChange are
        // abstract. Here each one runs a short-named method that does nothing. hasPendingBindings
        // therefore stays false and nothing binds unless the binding overrides one of each pair.
        n();
    }

    public void n() {
    }

    public boolean hasPendingBindings() {
        return l();
    }

    public boolean l() {
        return false;
    }

    protected void executeBindings() {
        e();
    }

    protected void e() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return u(localFieldId, fieldId, object);
    }

    protected boolean u(int localFieldId, int fieldId, Object object) {
        return false;
    }

    protected void x() {
        requestRebind();
    }

    // ---- running the bindings ----

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** With an owner, LiveData values are watched for it and bindings wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(bindOnStart);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(bindOnStart);
        }
        for (int i = 0; i < watches.size(); i++) {
            Watch watch = watches.valueAt(i);
            watch.end();
            watch.start();
        }
    }

    /** Runs the bindings soon on the main thread, once the root is in a window (and the owner started). */
    protected void requestRebind() {
        if (outer != null) {
            outer.requestRebind();
            return;
        }
        if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // bindOnStart runs them
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Posted through a main-looper Handler, where the library waits for the next Choreographer
        // frame on current Android versions.
        mainThread.post(() -> {
            synchronized (this) {
                rebindPosted = false;
            }
            if (root.isAttachedToWindow()) {
                executePendingBindings();
                return;
            }
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    executePendingBindings();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        });
    }

    public void executePendingBindings() {
        if (outer != null) {
            outer.executePendingBindings();
        } else {
            bindNow();
        }
    }

    private void bindNow() {
        if (binding) {
            requestRebind(); // a change made while binding: bind again afterwards
            return;
        }
        if (hasPendingBindings()) {
            binding = true;
            try {
                executeBindings();
            } finally {
                binding = false;
            }
        }
    }

    /** An outer binding runs its included bindings from its own executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding included) {
        included.bindNow();
    }

    // ---- watching observed values ----

    private void changed(int slot, Object value, int fieldId) {
        if (startingLiveData || mInStateFlowRegisterObserver) {
            return; // the value handed over when watching starts is no change
        }
        if (onFieldChange(slot, value, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Only fields, lists and LiveData have overloads here; the library also watches ObservableMap
     * values.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, FIELD);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        return updateRegistration(localFieldId, list, LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        startingLiveData = true;
        try {
            return updateRegistration(localFieldId, liveData, LIVE_DATA);
        } finally {
            startingLiveData = false;
        }
    }

    /** Watches value in the slot instead of what the slot watched; true when that changed anything. */
    protected boolean updateRegistration(int localFieldId, Object value, Watcher watcher) {
        Watch old = watches.get(localFieldId);
        if (old != null && old.value == value) {
            return false;
        }
        if (old != null) {
            old.end();
            watches.remove(localFieldId);
        }
        if (value == null) {
            return old != null;
        }
        Watch watch = new Watch(localFieldId, value, watcher);
        watches.put(localFieldId, watch);
        watch.start();
        return true;
    }

    // ---- making bindings and finding their views ----

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // The library goes through DataBindingUtil here. A component that is not a
        // DataBindingComponent raises IllegalArgumentException there, rather than the
        // ClassCastException of this cast.
        return AppMappers.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return AppMappers.create((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Per slot of a binding: the layouts its view includes, in order, with their slots and layout ids. */
    protected static class IncludedLayouts {
        private final String[][] names;
        private final int[][] slots;
        private final int[][] layoutIds;

        public IncludedLayouts(int slotCount) {
            names = new String[slotCount][];
            slots = new int[slotCount][];
            layoutIds = new int[slotCount][];
        }

        public void setIncludes(int slot, String[] layoutNames, int[] includeSlots, int[] includeLayoutIds) {
            names[slot] = layoutNames;
            slots[slot] = includeSlots;
            layoutIds[slot] = includeLayoutIds;
        }
    }

    /**
     * The views of a layout by slot: a view tagged "binding_N" (or a root tagged "layout/<name>_N") goes
     * in slot N, one with an id that viewsWithIds lists in that slot; a layout that a slot's view
     * includes (its roots tagged "layout/<name>_0", _1... ) becomes a binding of its own in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int slotCount,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, new View[]{root}, slotCount, includes, viewsWithIds);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int slotCount,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[slotCount];
        for (View root : roots) {
            place(component, root, true, slots, includes, viewsWithIds);
        }
        return slots;
    }

    private static void place(DataBindingComponent component, View view, boolean isRoot, Object[] slots,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return; // a binding already holds this view
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int tagSlot = -1;
        if (isRoot && tag.startsWith("layout/")) {
            tagSlot = number(tag, tag.lastIndexOf('_') + 1);
        } else if (tag.startsWith("binding_")) {
            tagSlot = number(tag, "binding_".length());
        }
        int slot = tagSlot;
        if (slot < 0 && view.getId() > 0 && viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && tagSlot >= 0 ? includes.names[tagSlot] : null;
        boolean[] made = included == null ? null : new boolean[included.length];
        for (int i = 0; i < group.getChildCount(); i++) {
            int include = included == null ? -1 : includeOf(group.getChildAt(i), included, made);
            if (include < 0) {
                place(component, group.getChildAt(i), false, slots, includes, viewsWithIds);
                continue;
            }
            made[include] = true;
            // An included <merge> layout left its further roots right after the first one.
            String first = "layout/" + included[include] + "_";
            int end = i + 1;
            while (end < group.getChildCount() && isRootOf(group.getChildAt(end), first) && !(first + "0").equals(group.getChildAt(end).getTag())) {
                end++;
            }
            int layoutId = includes.layoutIds[tagSlot][include];
            int includeSlot = includes.slots[tagSlot][include];
            if (end == i + 1) {
                slots[includeSlot] = AppMappers.create(component, group.getChildAt(i), layoutId);
            } else {
                View[] roots = new View[end - i];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                slots[includeSlot] = AppMappers.create(component, roots, layoutId);
            }
            i = end - 1;
        }
    }

    /** Which of the included layouts (not made yet) the child is the first root of, or -1. */
    private static int includeOf(View child, String[] included, boolean[] made) {
        for (int k = 0; k < included.length; k++) {
            if (!made[k] && ("layout/" + included[k] + "_0").equals(child.getTag())) {
                return k;
            }
        }
        return -1;
    }

    private static boolean isRootOf(View view, String tagStart) {
        Object tag = view.getTag();
        return tag instanceof String && ((String) tag).startsWith(tagStart) && number((String) tag, tagStart.length()) >= 0;
    }

    /** The number written from start to the end of the tag, or -1 if that is not all digits. */
    private static int number(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    // ---- small helpers the bindings' expressions call ----

    protected static int getColorFromResource(View view, int resourceId) {
        // Always calls Context.getColor, which exists from API 23; the library falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }
}
