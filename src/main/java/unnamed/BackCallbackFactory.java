/*
 * Supplies the platform back-invoked callback by wrapping the given BackEventHandler in an adapter
 * that also holds this factory.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackFactoryBase {

    @Override
    public final OnBackInvokedCallback createCallback(BackEventHandler block) {
        return new BackInvokedCallbackAdapter(this, block);
    }
}
