/*
 * Gathers, in one singleton class, a row error binding and a Retrofit response converter. setError
 * hands a nullable resource id to an EditProfileInputRow, and updateErrorText boxes an int before
 * calling setError. As a Converter, convert reads a whole response body and returns it as a Byte.
 */
package app.profile.ui;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;

import java.io.IOException;

import kotlinx.coroutines.internal.Symbol;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

public final class ProfileRowBinder implements Converter {

    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    public static final ProfileRowBinder INSTANCE = new ProfileRowBinder();

    public static final void setError(EditProfileInputRow view, Integer integer) {
        // Only the view is checked for null; a null Integer is allowed and reaches setError on the
        // row.
        Intrinsics.checkNotNullParameter(view, "view");
        view.setError(integer);
    }

    /** Binding adapter under the name the bindings call; same as setError. */
    public static final void updateErrorText(EditProfileInputRow view, int errorRes) {
        // The int is boxed on the way in, so this path never hands a null to the row.
        setError(view, errorRes);
    }

    // Parses the response body text as a byte value
    @Override
    public Object convert(Object o) throws IOException {
        // ResponseBody.string() reads the entire body. Byte.valueOf accepts only decimal text in
        // -128..127 without surrounding spaces, so "42" yields 42, while "300" or " 42" throws
        // NumberFormatException. A non-ResponseBody argument throws ClassCastException.
        return Byte.valueOf(((ResponseBody) o).string());
    }
}
