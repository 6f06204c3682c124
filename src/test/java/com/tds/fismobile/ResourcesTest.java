package com.tds.fismobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// A plain application: these tests need no app start, keys or server.
@Config(application = android.app.Application.class)
public class ResourcesTest {
    @Test
    public void manifestLabelComesFromLinkedResources() {
        Application app = RuntimeEnvironment.getApplication();
        String label = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        assertEquals(app.getString(R.string.app_name), label);
        assertEquals("com.tds.fismobile", BuildConfig.APPLICATION_ID);
    }
}
