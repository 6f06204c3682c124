/*
 * Builds one shared Moshi instance at class load, registering converters so that Date and
 * ZonedDateTime values are read and written with those converters' formats. Every user of moshi
 * shares this configuration.
 */
package app.webview;

import com.zenrador.fismobile.api.util.MoshiMicrosoftDateConverter;
import com.zenrador.fismobile.api.util.MoshiMicrosoftDateTimeConverter;
import com.squareup.moshi.Moshi;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class MoshiHolder {
    public static final Moshi moshi;

    static {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(Date.class, new MoshiMicrosoftDateConverter());
        builder.add(ZonedDateTime.class, new MoshiMicrosoftDateTimeConverter());
        moshi = builder.build();
    }
}
