/*
 * Menu click listener whose action is chosen by classId: 0 forwards the clicked entry's key to a
 * visitor's listener, and any other value launches the intent of a text classification. Any
 * throwable from either path is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int classId;
    public final Object this$0;
    public final Object this$1;

    public MenuClickHandler(int i, Object obj, Object obj2) {
        this.classId = i;
        this.this$0 = obj;
        this.this$1 = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            int i = this.classId;
            Object obj = this.this$1;
            Object obj2 = this.this$0;
            switch (i) {
                case 0:
                    MenuVisitor menuVisitor = (MenuVisitor) obj2;
                    MenuItemData itemData = (MenuItemData) obj;
                    menuVisitor.listener.onItemSelected(itemData.key);
                    return true;
                default:
                    Context context = (Context) obj2;
                    TextClassification textClassification = (TextClassification) obj;
                    String text = textClassification.getText();
                    // The request code is the text's hashCode, or 0 when the text is null; for
                    // example, the text "a" gives 97.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                    // From API level 34 it sends with options prepared by ActivityOptionsHelper
                    // and only logs a CanceledException. Below that level, a CanceledException
                    // escapes to the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to the type parameter T is unchecked, so any Throwable, checked ones included,
        // is thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) th;
    }
}
