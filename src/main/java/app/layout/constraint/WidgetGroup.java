/*
 * The first childCount entries of children are the group's widgets. Collecting dependents first
 * adds each child to the dependency list, then passes each child in order to
 * SolverHelper.addDependents with the same mask and panels.
 */
package app.layout.constraint;

import java.util.ArrayList;

import analysis.DependencyList;
import analysis.SolverHelper;

public class WidgetGroup extends ConstraintWidget implements ConstraintHolder {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void collectDependents(
            int mask,
            DependencyList dependencies,
            ArrayList panels
    ) {
        for (int i = 0; i < this.childCount; i++) {
            ConstraintWidget child = this.children[i];
            ArrayList<ConstraintWidget> dependents = dependencies.widgets;
            // Children already in the list are skipped, so none is added twice.
            if (!dependents.contains(child)) {
                dependents.add(child);
            }
        }

        for (int i = 0; i < this.childCount; i++) {
            SolverHelper.addDependents(this.children[i], mask, panels, dependencies);
        }
    }
}
