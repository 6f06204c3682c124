package app.forms;

import android.content.Context;

public final class AppUpdateManagerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppUpdateController controller;

    public AppUpdateManagerInitializer(AppUpdateController controller) {
        super(0);
        this.controller = controller;
    }

    /**
     * The shared component is built at most once under the class lock, so later calls reuse it
     * even from another activity.
     */
    @Override
    public final Object invoke() {
        Context context = controller.activity;
        sa.q_2 component;
        // The shared component is created once, bound to the application context when there is one
        synchronized (sa.d_2.class) {
            if (sa.d_2.j == null) {
                t.c_2 builder = new t.c_2();
                Context applicationContext;
                t.c_2 contextModule = new t.c_2(17,
                        (applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                builder.k = contextModule;
                sa.d_2.j = new sa.q_2(contextModule);
            }
            component = sa.d_2.j;
        }
        sa.b_2 manager = (sa.b_2) component.a.zza_2();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "create(parentActivity)");
        return manager;
    }
}
