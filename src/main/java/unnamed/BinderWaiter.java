/*
 * Passes the IBinder of a bound service from the connection callback to a caller waiting for it.
 * onServiceConnected puts the binder into a blocking queue, and takeBinder blocks on that queue.
 * The value field picks a switch branch, but every branch does the same work, and disconnection
 * changes nothing. Each instance allows one take, because the flag set by the first call sends any
 * later call to IllegalStateUtils.throwIllegalState.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderWaiter implements ServiceConnection {
    public final int value;

    /**
     * Set by the first takeBinder call before it starts waiting, so even a call that times out
     * uses up the single take.
     */
    public boolean component1;
    public final LinkedBlockingQueue binderQueue;

    public BinderWaiter(int value) {
        this.value = value;
        switch (this.value) {
            case 1:
                this.component1 = false;
                this.binderQueue = new LinkedBlockingQueue();
                return;
            default:
                this.component1 = false;
                this.binderQueue = new LinkedBlockingQueue();

        }
    }


    private void onServiceBound(ComponentName name) {
    }

    private void onServiceUnbound(ComponentName componentName) {
    }

    // The binder can be taken only once; waits up to five seconds for the connection.
    public final IBinder takeBinder() throws InterruptedException {
        switch (this.value) {
            case 0:
                if(!component1) {
                    component1 = true;
                    // poll returns null when no binder arrived within the timeout, so callers must
                    // handle a null result.
                    return (IBinder) binderQueue.poll(5L, TimeUnit.SECONDS);
                }
                break;
            default:
                if(!component1) {
                    component1 = true;
                    return (IBinder) binderQueue.poll(5L, TimeUnit.SECONDS);
                }
                break;
        }

        IllegalStateUtils.throwIllegalState();
                return null;

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder input) {
        switch (this.value) {
            case 0:
                try {
                  // If the thread is interrupted here, the exception is swallowed and the binder
                  // is not queued, so a waiting takeBinder times out.
                  this.binderQueue.put(input);
                } catch (InterruptedException ie) {
                } break;
            default:
                try {
                    this.binderQueue.put(input);
                } catch (InterruptedException ie) {
                }
        }
    }

        @Override
    public void onServiceDisconnected(ComponentName componentName) {
        switch (this.value) {
            case 0:
                break;
            case 1:

            default:
        }
    }

}
