package app.viewmodel;

/**
 * Ignores its argument and always yields the dollar sign.
 */
public final class CurrencyFormatter extends nf.j_2 implements mf.l_2 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public final Object m(Object o) {
        return "$";
    }
}
