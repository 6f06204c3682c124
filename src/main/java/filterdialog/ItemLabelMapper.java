/*
 * Shared function that maps a FilterItem to its title. A single instance is enough because it
 * keeps no state.
 */
package filterdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemLabelMapper extends Lambda implements Function1 {
    public static final ItemLabelMapper INSTANCE = new ItemLabelMapper();

    public ItemLabelMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FilterItem item = (FilterItem) o;
        Intrinsics.checkNotNullParameter(item, "it");
        // Fails with NullPointerException on a null item; otherwise returns getTitle, so a
        // subclass's formatting applies.
        return item.getTitle();
    }
}
