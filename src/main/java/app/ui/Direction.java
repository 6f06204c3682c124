/*
 * Two directions, rightward and downward, with no extra data.
 */
package app.ui;

public enum Direction {
    RIGHT,
    DOWN
}
