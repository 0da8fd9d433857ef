/*
 * Keeps the IAlixPay interface on its AlixPayBinder owner while the payment service is bound, and
 * clears it when the service drops; each event is logged through ButtonBuilder.logEvent with the
 * owner's tracker first.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public final class AlixPayServiceConnection implements ServiceConnection {
    public final AlixPayBinder owner;

    public AlixPayServiceConnection(AlixPayBinder owner) {
        this.owner = owner;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ButtonBuilder.logEvent(this.owner.tracker, "srvCon");
        // Assigning and notifying inside the same IAlixPay.class monitor means a thread waiting on
        // that lock sees the new service as soon as it wakes; notify wakes only one waiter.
        synchronized (IAlixPay.class) {
            this.owner.service = IAlixPay.Stub.asInterface(iBinder);
            // Wake the thread waiting for the service to bind
            IAlixPay.class.notify();
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        ButtonBuilder.logEvent(this.owner.tracker, "srvDis");
        // Set to null outside the lock and with no notify, so a disconnect does not wake a thread
        // still waiting for the bind.
        this.owner.service = null;
    }
}
