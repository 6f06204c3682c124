/*
 * Base input formatter whose display text is the name given to its constructor.
 */
package app.forms;

public abstract class NamedField implements InputFormatter {
    public final String name;

    @Override
    public final String getText() {
        return this.name;
    }

    public NamedField(String str) {
        this.name = str;
    }
}
