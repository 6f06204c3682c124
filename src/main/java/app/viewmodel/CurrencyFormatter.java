/*
 * A one-argument Kotlin function object that ignores its argument and always returns the string
 * "$".
 */
package app.viewmodel;

public final class CurrencyFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public CurrencyFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return "$";
    }
}
