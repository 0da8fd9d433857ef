/*
 * Exposes a stored IBinder through RemoteInterface; asBinder returns whatever remote holds, null
 * until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements RemoteInterface {
    public IBinder remote;

    @Override // unnamed.RemoteInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
