/*
 * Callable whose mode picks one of two lookups. Mode 0 resolves an identifier string through a
 * lazily created ScaffoldHost helper. It rejects a null context or the main thread, and returns
 * null when no helper exists or the helper throws. Any other mode returns the active network info
 * from the application's connectivity service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable {
    public final int mode;
    public final Context context;

    public NetworkInfoCallable(Context context, int code) {
        this.mode = code;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                String resolvedId = null;
                Context context = this.context;
                
                // The ScaffoldHost class object locks the whole lookup, so concurrent mode 0 calls
                // run one at a time. The inner block re-enters the same lock.
                Class clazz = ScaffoldHost.class;
                synchronized(clazz) {
                    if (context == null) {
                        throw new RuntimeException("Context is null");
                    } else if (Looper.myLooper() == Looper.getMainLooper()) {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    } else {
                        // Creation happens at most once. initialized is set even when the created
                        // instance is null, so a null result is never retried.
                        if (ScaffoldHost.instance == null && !ScaffoldHost.initialized) {
                            synchronized(clazz) {
                                if (ScaffoldHost.instance == null && !ScaffoldHost.initialized) {
                                    ScaffoldHost.instance = CompatUtils.ZERO_FIRST();
                                    ScaffoldHost.initialized = true;
                                }
                            }
                        }

                        ManufacturerHelper helper = ScaffoldHost.instance;
                        if (helper != null) {
                            try {
                                resolvedId = helper.resolve(context);
                            } catch (Exception e) {
                            }
                        }

                        // Stays null when there is no helper or when resolve throws, because the
                        // exception is caught and dropped.
                        return resolvedId;
                    }
                }
            default:
                // Unlike mode 0, this path has no null check, so context must be non-null here.
                Object system = this.context.getApplicationContext().getSystemService("connectivity");
                return ((ConnectivityManager)system).getActiveNetworkInfo();
        }
    }
}
