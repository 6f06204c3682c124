// Part of the stand-in for androidx.databinding (databinding-runtime, not served): makes bindings with the app's layout-to-binding mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AppMappers {
    private AppMappers() {
    }

    static ViewDataBinding create(DataBindingComponent component, View root, int layoutId) {
        return DataBindingUtil.sMapper.getDataBinder(component, root, layoutId);
    }

    static ViewDataBinding create(DataBindingComponent component, View[] roots, int layoutId) {
        return DataBindingUtil.sMapper.getDataBinder(component, roots, layoutId);
    }

    // A layout inflated into a parent is bound over the views it added there; otherwise over its root.
    static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach,
            DataBindingComponent component) {
        int before = parent != null && attach ? parent.getChildCount() : -1;
        View view = inflater.inflate(layoutId, parent, attach);
        if (before < 0) {
            return create(component, view, layoutId);
        }
        return createOver(component, parent, before, layoutId);
    }

    static ViewDataBinding createOver(DataBindingComponent component, ViewGroup parent, int from, int layoutId) {
        int added = parent.getChildCount() - from;
        if (added == 1) {
            return create(component, parent.getChildAt(from), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(from + i);
        }
        return create(component, roots, layoutId);
    }
}
