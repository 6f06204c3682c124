/*
 * Holds a one-element array of attribute ids in a static field.
 */
package app.ids2;

public final class IdList {
	public static final int[] attrIds;
	static {
		attrIds = new int[] { 2130968946 };
	}
}
