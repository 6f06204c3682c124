package app.forms;

/**
 * A navigation request a view model posts for its fragment: ResultEvent navigates to a
 * destination, ShowDialogEvent asks for a dialog.
 */
public abstract class NavigationCommand {
}
