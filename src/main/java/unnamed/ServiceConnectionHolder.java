/*
 * Immutable pair holding an Android component name and an IBinder, both fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionHolder {
    public final ComponentName component;
    public final IBinder binder;

    public ServiceConnectionHolder(ComponentName component, IBinder binder) {
        this.component = component;
        this.binder = binder;
    }
}
