/*
 * Single-method callback interface that takes no arguments and returns nothing.
 */
package app.auth.api;

public interface ResultCallback {
    void onFinished();
}
