package app.viewmodel;

import java.util.Locale;

/**
 * Upper-cases a language name; Locale.US keeps the result independent of the device locale.
 */
public final class ProviderItem$Factory$UpperCaseMapper extends nf.j_2 implements mf.l_2 {
    public static final ProviderItem$Factory$UpperCaseMapper INSTANCE = new ProviderItem$Factory$UpperCaseMapper();

    public ProviderItem$Factory$UpperCaseMapper() {
        super(1);
    }

    @Override
    public final Object m(Object o) {
        String value = (String) o;
        Locale locale = Locale.US;
        return value.toUpperCase(locale);
    }
}
