/*
 * On each get call, builds a new ad.a_2 from the stored context, the module's name and the uc.c_2
 * entry found in the module's registry, caching nothing between calls.
 */
package app.startup;

import android.content.Context;

public final class ContextProvider implements wc.b_2 {
    public final Module module;
    public final Context context;

    public ContextProvider(Module module, Context context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public final Object get() {
        Module module = this.module;
        String moduleName = module.getModuleName();
        uc.c_2 component = module.registry.a(uc.c_2.class);
        return new ad.a_2(context, moduleName, component);
    }
}
