package app.viewmodel.init;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasBundle extends ViewModelExtras {

    /**
     * The int argument is ignored; this always starts from the empty extras.
     */
    public ExtrasBundle(int i) {
        this(ViewModelExtras.Empty.INSTANCE);
    }

    public ExtrasBundle(ViewModelExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // Copies the entries, so later changes to this bundle leave the source map untouched.
        this.map.putAll(initialExtras.map);
    }
}
