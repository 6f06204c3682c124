/*
 * A single shared one-argument function that ignores its argument, deletes the secure storage's
 * key entry, then removes the stored settings of every saved user name and returns Unit.
 */
package app.forms;

import app.startup.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearKeystoreAction extends Lambda implements Function1 {
    public static final ClearKeystoreAction INSTANCE = new ClearKeystoreAction();
    
    @Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        SecureStorage keystore = SecureStorage.Companion.getInstance();
        // A failed key deletion is only logged, so the per-user settings are still removed
        // afterwards.
        try {
            SecureStorage.Companion.getKeyStore().deleteEntry(SecureStorage.Companion.getKeyAlias());
        } catch (Exception e) {
            Logger.logMessage(keystore, "keystore error");
        }
        for (String userName : AccountsHolder.getSavedUsernames()) {
            AccountsHolder.INSTANCE.removeUserSettings(userName);
        }
        return Unit.INSTANCE;
    }
    
    public ClearKeystoreAction() {
        super(1);
    }
}
