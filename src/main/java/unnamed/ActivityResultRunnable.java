/*
 * Wraps one of three deferred actions in a Runnable, and kind picks which one runs. Kind 0 hands a
 * serializable result to a ResultDispatcher callback or stores it. Kind 1 dispatches a failed
 * intent-sender launch as a result. Any other kind writes the payload through a
 * ProfileInstallerWriter's source. The meaning of owner, index and payload depends on kind, so
 * callers must pass matching types or run throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;

public final class ActivityResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int index;
    public final Object payload;

    public ActivityResultRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.index = i;
        this.payload = obj2;
    }

    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        int i2 = this.index;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                ResultDispatcher resultDispatcher = (ResultDispatcher) obj2;
                Serializable serializable = (Serializable) ((MultiTypeHolder) obj).value;
                // index is a request code that keys maps to a string key; if no key exists, the
                // result is dropped with nothing stored.
                String str = (String) resultDispatcher.keys.get(i2);
                if (str != null) {
                    CallbackRecord callbackRecord = (CallbackRecord) resultDispatcher.records.get(str);
                    // With no registered callback, the value is parked in results under its key
                    // (replacing any earlier entry) and cleared from pendingValues.
                    if ((callbackRecord != null ? callbackRecord.callback : null) == null) {
                        resultDispatcher.pendingValues.remove(str);
                        resultDispatcher.results.put(str, serializable);
                        return;
                    }
                    ResultCallback resultCallback = callbackRecord.callback;
                    // The callback fires only if the key was still in pendingKeys; when remove
                    // returns false the value is neither delivered nor stored.
                    if (resultDispatcher.pendingKeys.remove(str)) {
                        resultCallback.onResult(serializable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ResultDispatcher resultDispatcher2 = (ResultDispatcher) obj2;
                // The failure reaches dispatchResult as result code 0 with an intent carrying the
                // SendIntentException under the intent-sender action.
                resultDispatcher2.dispatchResult(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) obj));
                return;
            default:
                ((ProfileInstallerWriter) obj2).profileSource.write(i2, obj);
                return;
        }
    }
}
