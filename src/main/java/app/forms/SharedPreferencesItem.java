/*
 * Every value lives under one key. set serializes with the shared Gson instance, encrypts the JSON
 * and writes it; get reads, decrypts and deserializes it into the stored type; setLoading removes
 * the key.
 */
package app.forms;

import android.content.SharedPreferences;

import app.observable.SettableValue;

import java.lang.reflect.Type;


/**
 * Preference entry holding a value as JSON that is encoded through PreferenceCipher before storage and
 * decoded after reading.
 */
public final class SharedPreferencesItem<T> implements SettableValue<T> {
    public final String key;
    public final SharedPreferences prefs;
    /**
     * Gson's target type for get, taken from the Class passed to the constructor.
     */
    public final Type type;

    public SharedPreferencesItem(SharedPreferences sharedPreferences, String str, Class cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
        this.key = str;
        this.type = cls;
    }

    @Override
    public final void setLoading(boolean commit) {
        SharedPreferences.Editor edit = this.prefs.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove(this.key);
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
        edit.apply();
    }

    @Override
    public final T get() {
        Object obj;
        SharedPreferences sharedPreferences = this.prefs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String str = this.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        Type valueType = this.type;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueType, "type");
        // A missing key, or stored text that the cipher decodes to null, makes get return null.
        String string = sharedPreferences.getString(str, null);
        if (string != null) {
            String decoded = PreferenceCipher.getInstance().decrypt(string);
            if (decoded != null) {
                // Gson can itself return null, for example when the decoded JSON is the literal
                // null.
                obj = ObservableTexts.gson.fromJson(decoded, valueType);
                return (T) obj;
            }
        }
        obj = null;
        return (T) obj;
    }

    @Override
    public final void set(T t) {
        // Null values are rejected here; removing the entry is done by setLoading.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "value");
        SharedPreferences sharedPreferences = this.prefs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String str = this.key;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
        String json = ObservableTexts.gson.toJson(t);
        PreferenceCipher codec = PreferenceCipher.getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "json");
        String encoded = codec.encrypt(json);
        // When encryption yields null, nothing is written and any previously stored value stays.
        if (encoded != null) {
            AccountsHolder.putString(sharedPreferences, str, encoded);
        }
    }
}
