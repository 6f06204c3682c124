package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import com.tds.fismobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// A plain application: these tests need no app start, keys or server.
@Config(application = android.app.Application.class)
public class PhoneInfoBindingTest {
    @Test
    public void bindsTheViewsOfItsInflatedLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.view_find_care_phones_adapter_item, null);

        PhoneInfoBinding binding = new PhoneInfoBinding(root, null);

        assertSame(root.findViewById(R.id.phone), binding.label);
        assertSame(root, binding.getRoot());
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertNull(root.getTag());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
