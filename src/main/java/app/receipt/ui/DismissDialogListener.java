/*
 * A dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.receipt.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    public DismissDialogListener()
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
