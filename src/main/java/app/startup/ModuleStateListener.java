/*
 * Disabling the module calls b() on its lifecycle value, while enabling only touches the module
 * through getClass.
 */
package app.startup;

public final class ModuleStateListener implements Module.Listener {
    public final Module module;

    public ModuleStateListener(Module module) {
        this.module = module;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        Module module = this.module;
        if (!enabled) {
            module.lifecycle.get().b();
        } else {
            module.getClass();
        }
    }
}
