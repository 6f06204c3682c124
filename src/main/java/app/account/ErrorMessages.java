/*
 * Builds a message from the prefix followed by the exception's toString(); a null exception
 * appends "null".
 */
package app.account;

import com.zenrador.fismobile.api.exception.ApiException;

public final class ErrorMessages {
    public static String withError(String str, ApiException apiException) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(apiException);
        return sb.toString();
    }
}
