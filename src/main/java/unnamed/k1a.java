/*
 * A menu click handler that fires a RemoteAction's PendingIntent and reports the click handled
 * whenever sending does not throw.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class k1a implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction a;

    public k1a(RemoteAction a) {
        this.a = a;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent actionIntent = this.a.getActionIntent();
        // From API 34 the intent is sent with a basic ActivityOptions bundle, and a cancelled
        // intent is only logged while the click still counts as handled.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                actionIntent.send(f16.d(ActivityOptions.makeBasic()).toBundle());
                return true;
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                return true;
            }
        }
        // Below API 34, a cancelled intent or any other failure propagates unchecked through
        // rethrow instead of being logged.
        try {
            actionIntent.send();
            return true;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
