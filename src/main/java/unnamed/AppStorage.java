/*
 * Keeps the StorageProvider instance obtained from the given context at construction.
 */
package unnamed;

import android.content.Context;

public final class AppStorage {
    public final StorageProvider storage;

    public AppStorage(Context context) {
        this.storage = StorageProvider.getInstance(context);
    }
}
