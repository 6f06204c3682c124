/*
 * Adds nothing to WidgetGroup beyond its own type.
 */
package app.layout.constraint;

public class SimpleWidgetGroup extends WidgetGroup {
}
