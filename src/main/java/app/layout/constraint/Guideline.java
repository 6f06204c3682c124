/*
 * Models a guideline for the constraint solver: a zero-thickness line with one anchor. The line is
 * placed by a begin offset, an end offset, a percentage of the parent, or an already resolved
 * value. setOrientation picks the anchor (top for orientation 0, left for 1) and points every
 * anchor slot at it. applyToSystem adds equations tying that anchor to the parent container's
 * start and end anchors, and addToSystem reads the solved value back as a line spanning the
 * parent. needsUpdate links the two passes and is cleared once a resolved value has been fixed.
 */
package app.layout.constraint;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;

public final class Guideline extends ConstraintWidget {
    /**
     * -1 marks percent, beginOffset and endOffset as unset. Outside the resolved case,
     * applyToSystem uses the first one set, in the order beginOffset, endOffset, percent.
     */
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;
    public ConstraintAnchor anchor = this.top;
    public int orientation = 0;
    /**
     * Returned by both hasPendingUpdate and isPendingSolve. Only applyToSystem clears it, and only
     * when the anchor is resolved.
     */
    public boolean needsUpdate;

    /**
     * Every entry of anchorList and anchorArray becomes the single anchor, so a lookup through any
     * anchor slot reaches the line.
     */
    public Guideline() {
        this.anchorList.clear();
        this.anchorList.add(this.anchor);

        int length = this.anchorArray.length;
        for (int i = 0; i < length; i++) {
            this.anchorArray[i] = this.anchor;
        }
    }

    @Override
    public final void addToSystem(LinearSystem linearSystem, boolean flag) {
        // With no parent there is no size to span, so nothing is read back.
        if (this.parent == null) {
            return;
        }

        ConstraintAnchor anchor = this.anchor;
        int position = LinearSystem.getVariableValue(anchor);

        // Orientation 1 writes the solved value to x, with zero width and the parent's height. Any
        // other orientation writes it to y, with the parent's width and zero height.
        if (this.orientation == 1) {
            this.x = position;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
        } else {
            this.x = 0;
            this.y = position;
            this.setWidth(this.parent.getWidth());
            this.setHeight(0);
        }
    }

    @Override
    public final boolean hasPendingUpdate() {
        return this.needsUpdate;
    }

    @Override
    public final boolean isPendingSolve() {
        return this.needsUpdate;
    }

    @Override
    public final boolean isFlexible() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.AnchorType anchorType) {
        // Only anchor types on the line's own axis return its anchor: LEFT and RIGHT for
        // orientation 1, TOP and BOTTOM for 0. Every other pairing returns null.
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    public final void setOrientation(int i) {
        // The same orientation returns early, so the anchors are not rebuilt. Any value other than
        // 1 selects the top anchor.
        if (this.orientation == i) {
            return;
        }

        this.orientation = i;

        this.anchorList.clear();
        ConstraintAnchor anchor = this.orientation == 1 ? this.left : this.top;
        this.anchor = anchor;
        this.anchorList.add(anchor);

        ConstraintAnchor[] anchorsArr = this.anchorArray;
        int length = anchorsArr.length;
        for (int j = 0; j < length; j++) {
            anchorsArr[j] = this.anchor;
        }
    }

    @Override
    public final void applyToSystem(
            LinearSystem linearSystem,
            boolean flag
    ) {
        // The parent must be a ConstraintWidgetContainer or null, and null adds no equations.
        ConstraintWidgetContainer constraintWidgetContainer =
                (ConstraintWidgetContainer) this.parent;
        if (constraintWidgetContainer == null) {
            return;
        }

        ConstraintAnchor start = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.LEFT);
        ConstraintAnchor end = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.RIGHT);

        ConstraintWidget parent = this.parent;
        // Defaults to the parent's left and right anchors and its horizontal dimension behaviour.
        // Orientation 0 swaps in top, bottom and the vertical behaviour.
        boolean parentWraps = parent != null && parent.dimensionBehaviours[0]
                == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            start = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.TOP);
            end = constraintWidgetContainer.getAnchor(ConstraintAnchor.AnchorType.BOTTOM);
            ConstraintWidget parent2 = this.parent;
            parentWraps = parent2 != null && parent2.dimensionBehaviours[1]
                    == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }

        // A resolved anchor is fixed at its value. When the parent wraps its content, inequalities
        // keep the guide no later than end, and for an end offset also no earlier than start.
        if (this.needsUpdate && this.anchor.resolved) {
            SolverVariable guideVariable = linearSystem.createVariable(this.anchor);
            linearSystem.fixValue(guideVariable, this.anchor.getResolvedValue());
            if (this.beginOffset != -1) {
                if (parentWraps) {
                    linearSystem.addGreaterThan(linearSystem.createVariable(end), guideVariable, 0, 5);
                }
            } else if (this.endOffset != -1 && parentWraps) {
                SolverVariable endVariable = linearSystem.createVariable(end);
                linearSystem.addGreaterThan(guideVariable, linearSystem.createVariable(start), 0, 5);
                linearSystem.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
            this.needsUpdate = false;
        } else if (this.beginOffset != -1) {
            SolverVariable guideVariable = linearSystem.createVariable(this.anchor);
            // guide = start + beginOffset; for example, beginOffset 16 with start at 0 puts the
            // line at 16.
            linearSystem.addEquality(guideVariable, linearSystem.createVariable(start), this.beginOffset, 8);

            if (parentWraps) {
                linearSystem.addGreaterThan(linearSystem.createVariable(end), guideVariable, 0, 5);
            }
        } else if (this.endOffset != -1) {
            SolverVariable guideVariable = linearSystem.createVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createVariable(end);
            // guide = end - endOffset; for example, end 400 with endOffset 16 gives 384.
            linearSystem.addEquality(guideVariable, endVariable, -this.endOffset, 8);

            if (parentWraps) {
                linearSystem.addGreaterThan(guideVariable, linearSystem.createVariable(start), 0, 5);
                linearSystem.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable numerator = linearSystem.createVariable(this.anchor);
            SolverVariable denominator = linearSystem.createVariable(end);
            float percent = this.percent;
            // A fresh row of -guide + percent*end ties the line to percent times the end value, so
            // 0.25 with end 400 gives 100. The start variable does not appear in the row.
            ArrayRow row = linearSystem.createRow();
            row.variables.put(numerator, -1.0F);
            row.variables.put(denominator, percent);
            linearSystem.addConstraint(row);
        }
    }
}
