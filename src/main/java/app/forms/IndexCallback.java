/*
 * Single-method callback that receives an int index.
 */
package app.forms;

public interface IndexCallback {
    void onIndex(int i);
}
