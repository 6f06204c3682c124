/*
 * Callback contract with two no-argument hooks: cancel and confirm.
 */
package app.dependents;

public interface AccountFormListener {
    void onCancel();

    void onConfirm();
}
