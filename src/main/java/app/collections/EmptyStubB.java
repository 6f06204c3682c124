/*
 * Empty final class: no declared fields, methods, constructors or nested types.
 */
package app.collections;

public final class EmptyStubB {
}
