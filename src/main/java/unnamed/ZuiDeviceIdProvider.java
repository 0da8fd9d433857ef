/*
 * Reads a device id string from an on-device service over Android binder. The first resolve call
 * binds to the service once and records whether binding succeeded; later calls reuse that result
 * and never retry a failed bind. Each call then sends transaction 3 to ask whether an id is
 * available and, only when the reply is non-zero, transaction 1 to read the id. A null context,
 * failed bind, missing service reference, zero answer or remote error each yield null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

public final class ZuiDeviceIdProvider implements ManufacturerHelper {
    /**
     * Holds the context, the service connection and the service reference that resolve reads
     * before each transaction.
     */
    public ShowHolder connector;
    /**
     * Set after the first bind attempt whatever its outcome, so bindService runs at most once per
     * provider.
     */
    public boolean bindAttempted;
    public boolean bound;

    @Override // unnamed.ManufacturerHelper
    public final String resolve(Context context) {
        String deviceId = null;
        // A null context returns null before any binding, leaving bindAttempted false so a later
        // call can still bind.
        if (context == null) {
            return null;
        }
        if (!this.bindAttempted) {
            ShowHolder showHolder = new ShowHolder(16, false);
            this.connector = showHolder;
            showHolder.context = context;
            showHolder.connection = new DeviceIdConnection(showHolder);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // Flag 1 is Context.BIND_AUTO_CREATE; bindService returns false when the service
            // cannot be bound, and that result is kept in bound.
            this.bound = ((Context) showHolder.context).bindService(intent, (DeviceIdConnection) showHolder.connection, 1);
            this.bindAttempted = true;
        }
        if (!this.bound) {
            return null;
        }
        ShowHolder holder = this.connector;
        boolean supported;
        // transaction 3 asks the service whether an id is available
        try {
            DeviceIdService service = (DeviceIdService) holder.service;
            // A null service reference counts as unsupported rather than an error, so resolve
            // returns null.
            if (service != null) {
                DeviceIdProxy proxy = (DeviceIdProxy) service;
                // Both parcels come from the shared pool and are recycled in finally even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    proxy.remote.transact(3, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();
                    supported = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } else {
                supported = false;
            }
        } catch (RemoteException e) {
            supported = false;
        }
        if (!supported) {
            return null;
        }
        ShowHolder current = this.connector;
        // Guards the read path; the holder's context is set during the first call, so this only
        // trips if it was cleared.
        if ((Context) current.context == null) {
            ContinuationUtils.log("Context is null, must be new OpenDeviceId first");
            return null;
        }
        // transaction 1 reads the id string
        try {
            DeviceIdService service = (DeviceIdService) current.service;
            if (service != null) {
                DeviceIdProxy proxy = (DeviceIdProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String value;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    proxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    value = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                deviceId = value;
            }
        } catch (RemoteException e) {
            // A remote failure while reading the id is printed and resolve returns the initial
            // null.
            e.printStackTrace();
        }
        return deviceId;
    }
}
