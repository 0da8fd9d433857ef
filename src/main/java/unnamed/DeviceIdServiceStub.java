/*
 * Turns a raw IBinder into a DeviceIdService. A null binder yields null. A same-process object
 * registered under the descriptor string is returned directly. Anything else is wrapped in a
 * DeviceIdServiceProxy that keeps the binder in its remote field.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
    public static DeviceIdService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (queryLocalInterface != null && queryLocalInterface instanceof DeviceIdService) {
            return (DeviceIdService)queryLocalInterface;
        }
        final DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
