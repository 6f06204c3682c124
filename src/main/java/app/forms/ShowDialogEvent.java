/*
 * Navigation command asking for a dialog of the given type; the constructor's null check rejects a
 * null type.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShowDialogEvent extends NavigationCommand {
    
    public ShowDialogEvent(@NotNull DialogType dialogType) {
        super();
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        this.dialogType = dialogType;
    }
    
    @NotNull
    public final DialogType dialogType;
}
