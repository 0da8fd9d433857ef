package unnamed;

import android.os.IBinder;

/**
 * Holds the binder of a remote service interface.
 */
public final class RemoteBinderHolder implements RemoteInterface {

    /**
     * Left unset by this class, so asBinder returns null until a caller assigns it.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
