/*
 * Service connection that hands an OpenID binder to its owner. On connect it uses the binder's
 * local interface when it matches OpenIdInterface, and otherwise wraps the remote binder in a
 * proxy. It stores the result, or null for a null binder, in the owner, then wakes one thread
 * waiting on the owner's lock. On disconnect it clears the stored value.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final OpenIdHolder owner;

    public OpenIdServiceConnection(OpenIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        OpenIdHolder owner = this.owner;
        int version = OpenIdConstants.version;
        OpenIdInterface service;
        if (binder == null) {
            service = null;
        } else {
            IInterface ii = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (ii != null && ii instanceof OpenIdInterface) {
                service = (OpenIdInterface) ii;
            } else {
                BinderWrapper wrapper = new BinderWrapper();
                wrapper.remote = binder;
                service = wrapper;
            }
        }
        // The service is stored before notify so that a waiting thread sees it once it wakes.
        owner.value = service;
        // notify must be called while holding the lock's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (this.owner.lock) {
            this.owner.lock.notify();
            return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.value = null;
    }
}
