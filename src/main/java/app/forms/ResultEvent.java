/*
 * Navigation command carrying a request code and a Bundle of arguments, both fixed once the event
 * is built.
 */
package app.forms;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class ResultEvent extends NavigationCommand {
    
    public ResultEvent(int requestCode, @NotNull Bundle args) {
        super();
        this.requestCode = requestCode;
        this.args = args;
    }
    
    public final int requestCode;
    
    @NotNull
    public final Bundle args;
}
