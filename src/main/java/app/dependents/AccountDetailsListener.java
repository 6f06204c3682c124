/*
 * Callback contract with three no-argument hooks: dismiss, show details, show form.
 */
package app.dependents;

public interface AccountDetailsListener {
    void onDismiss();

    void onShowDetails();

    void onShowForm();
}
