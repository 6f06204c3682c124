package app.forms;

/**
 * Single-argument condition that accepts every string, for fields with no extra check beyond their
 * pattern.
 */
public final class AlwaysTrueValidator extends nf.j_2 implements mf.l_2 {
    public static final AlwaysTrueValidator INSTANCE = new AlwaysTrueValidator();

    public AlwaysTrueValidator() {
        super(1);
    }

    @Override
    public final Object m(Object obj) {
        // The argument must be a non-null String, even though it is never examined.
        nf.i_2.f((String) obj, "it");
        return Boolean.TRUE;
    }
}
