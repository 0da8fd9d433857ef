/*
 * Proxy selector that sends every non-null URI directly, with no proxy.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return BadgeWidgets.listOf(Proxy.NO_PROXY);
        }
        // A null URI goes to ContinuationUtils.illegalArgument instead of getting a list.
        ContinuationUtils.illegalArgument("uri must not be null");
        return null;
    }

    /**
     * Connection failures are ignored, and no state changes.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
