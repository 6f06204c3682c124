/*
 * Pairs a value fixed at construction with a modified flag that starts false.
 */
package app.forms;

public final class Observed<T extends java.lang.Object> {
    
    public Observed(T value) {
        super();
        this.value = value;
    }
    
    public final T value;
    
    public boolean modified;
}
