/*
 * Holds child widgets in a list and passes solver setup down the tree. Building the system runs
 * this widget's own setup first, then each child's in list order. reset empties the list before
 * resetting the widget itself.
 */
package app.layout.constraint;

import java.util.ArrayList;

import androidx.constraintlayout.solver.LinearSystem;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public final void buildSystem(LinearSystem layoutContext) {
        super.buildSystem(layoutContext);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).buildSystem(layoutContext);
        }
    }

    public void resetAllChildren() {
        if (this.children == null) {
            return;
        }

        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = this.children.get(i);

            // Only nested containers are visited, depth first.
            if (widget instanceof WidgetContainer) {
                ((WidgetContainer) widget).resetAllChildren();
            }
        }
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }
}
