package app.viewmodel;

import com.zenrador.fismobile.repository.model.provider.LocationPhoneNumber;

import app.core.UiHelpers;

/**
 * Maps one LocationPhoneNumber to its formatted phone for the phone summary join.
 */
public final class ProviderItem$Factory$PhoneFormatter extends nf.j_2 implements mf.l_2 {
    public static final ProviderItem$Factory$PhoneFormatter INSTANCE = new ProviderItem$Factory$PhoneFormatter();

    public ProviderItem$Factory$PhoneFormatter() {
        super(1);
    }

    @Override
    public final Object m(Object o) {
        LocationPhoneNumber number = (LocationPhoneNumber) o;
        // Formatting gets an empty fallback so the joined summary has a value for every number.
        String phone = UiHelpers.formatPhone(number.getPhone(), "");
        nf.i_2.c(phone);
        return phone;
    }
}
