/*
 * Passes Callback objects alongside an Intent by reference. putIntoIntent stores the callback in a
 * static map under a fresh random UUID and puts only that UUID into the extra. takeFromIntent
 * removes and returns the callback stored for that UUID.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public abstract class IntentObjectStore {
    public static final HashMap<UUID, Callback> objectsByToken = new HashMap<>();
    public static final HashMap<Callback, UUID> tokensByObject = new HashMap<>();

    public static Callback takeFromIntent(Intent intent) {
        if (intent == null) return null;
        Serializable value = intent.getSerializableExtra("i_uuid_b_c");
        if (value instanceof UUID) {
            // remove makes each token single-use, so a second take for the same Intent returns
            // null.
            return objectsByToken.remove((UUID) value);
        }
        return null;
    }

    public static void putIntoIntent(Callback callback, Intent intent) {
        // A null callback leaves the intent unchanged.
        if (callback != null) {
            UUID token = UUID.randomUUID();
            objectsByToken.put(token, callback);
            intent.putExtra("i_uuid_b_c", token);
        }
    }
}
