/*
 * Tab selection listener base that ignores reselect and unselect events, leaving subclasses to
 * handle only selection.
 */
package app.forms;

import com.google.android.material.tabs.TabLayout;

public abstract class TabSelectionAdapter implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
