/*
 * Property reference that reads getUseBiometric from a UserSettings. get casts its argument, so
 * any other type throws ClassCastException.
 */
package app.forms;

import com.zenrador.fismobile.repository.model.UserSettings;

public final class UseBiometricProperty extends kotlin.jvm.internal.PropertyReference1 {
    public static final UseBiometricProperty INSTANCE = new UseBiometricProperty();

    @Override
    public final Object get(Object rec) {
        return ((UserSettings) rec).getUseBiometric();
    }
}
