/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package app.collections;

public final class PlaceholderR7 {}
