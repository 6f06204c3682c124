// Stands in for play-services-wallet AutoResolveHelper (not served). This wallet has no screens to resolve a request on:
// once the task is done, its outcome goes to the activity's own onActivityResult under the caller's request code,
// success as RESULT_OK, a failure as RESULT_ERROR with the failure's Status in the data.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String STATUS = "com.google.android.gms.wallet.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            Intent data = new Intent();
            Exception failure = done.getException();
            if (failure != null) {
                data.putExtra(STATUS, failure instanceof ApiException ? ((ApiException) failure).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(failure)));
            }
            try {
                // onActivityResult is protected; the activity answers here as it would to a result from another screen.
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, failure == null ? Activity.RESULT_OK : RESULT_ERROR, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The result of request " + requestCode + " could not be delivered", e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(STATUS);
    }
}
