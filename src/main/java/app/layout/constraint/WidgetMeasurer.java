/*
 * Pins widgets that match their parent directly in the solver instead of leaving them to be
 * solved. applyMatchParent handles each axis where the container does not wrap its content and the
 * widget matches its parent. It creates the two edge variables and fixes them at the start margin
 * and at the container size minus the end margin. It then stores position and size on the widget.
 * hasFlag tests bit masks.
 */
package app.layout.constraint;

import androidx.constraintlayout.solver.LinearSystem;

public final class WidgetMeasurer {
    public static final boolean[] flags = new boolean[3];

    /**
     * True only when every bit of flag is set in mask: mask 6 with flag 2 is true, with flag 3
     * false. Flag 0 is always true.
     */
    public final static boolean hasFlag(int mask, int flag) {
        return (mask & flag) == flag;
    }

    public static void applyMatchParent(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both resolutions start at -1, and an axis becomes 2 only when it is pinned below.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        if (container.dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // For example, container width 300, left margin 10 and right margin 20 give left 10,
            // right 280 and width 270.
            int right = container.getWidth() - widget.right.margin;

            ConstraintAnchor startSide = widget.left;
            startSide.solverVariable = system.createVariable(startSide);

            ConstraintAnchor endSide = widget.right;
            endSide.solverVariable = system.createVariable(endSide);

            system.fixValue(widget.left.solverVariable, left);
            system.fixValue(widget.right.solverVariable, right);

            widget.horizontalResolution = 2;
            widget.x = left;

            int width = right - left;
            widget.width = width;
            int minWidth = widget.minWidth;
            // Width is raised to minWidth, while the fixed anchors keep their values.
            if (width < minWidth) {
                widget.width = minWidth;
            }
        }

        if (container.dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = container.getHeight() - widget.bottom.margin;

            ConstraintAnchor topSide = widget.top;
            topSide.solverVariable = system.createVariable(topSide);

            ConstraintAnchor bottomSide = widget.bottom;
            bottomSide.solverVariable = system.createVariable(bottomSide);

            system.fixValue(widget.top.solverVariable, top);
            system.fixValue(widget.bottom.solverVariable, bottom);

            // The baseline is also fixed, at top plus baselineDistance, when that distance is
            // positive or visibility is 8.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                ConstraintAnchor baselineSide = widget.baseline;
                baselineSide.solverVariable = system.createVariable(baselineSide);

                system.fixValue(widget.baseline.solverVariable, widget.baselineDistance + top);
            }

            widget.verticalResolution = 2;
            widget.y = top;

            int height = bottom - top;
            widget.height = height;
            int minHeight = widget.minHeight;
            if (height < minHeight) {
                widget.height = minHeight;
            }
        }
    }
}
