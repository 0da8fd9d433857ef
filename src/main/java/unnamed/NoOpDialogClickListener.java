/*
 * Dialog click listener that ignores every click, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
