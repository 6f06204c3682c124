/*
 * Spacing decoration built from two sizes, each passed twice to the base.
 */
package app.forms;

public final class DimensionPair extends SpacingDecoration {
    
    public DimensionPair(int topBottomSpace, int sideSpace) {
        super(topBottomSpace, sideSpace, topBottomSpace, sideSpace);
    }
}
