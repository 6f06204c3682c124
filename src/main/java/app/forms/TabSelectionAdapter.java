package app.forms;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener whose selection callbacks do nothing.
 */
public class TabSelectionAdapter implements TabLayout.d_2 {
    @Override
    public final void a(TabLayout.g_2 tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }
}
