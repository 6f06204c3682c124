/*
 * Single-method callback; implementers redisplay their content when notifyChanged is called.
 */
package app.forms;

/**
 * Told when something it shows has changed, so it can show it again.
 */
public interface ChangeNotifier {
    void notifyChanged();
}
