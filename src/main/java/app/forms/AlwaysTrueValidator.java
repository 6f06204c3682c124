/*
 * Singleton one-argument predicate that accepts every string: it casts the argument to String,
 * rejects null, and otherwise returns true.
 */
package app.forms;

public final class AlwaysTrueValidator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Object, Boolean> {
    public static final AlwaysTrueValidator INSTANCE = new AlwaysTrueValidator();

    public AlwaysTrueValidator() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return Boolean.TRUE;
    }
}
