/*
 * Per-socket strategy: checks SSLSocket support, then selects a gb9.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported(SSLSocket socket);

    gb9 selectProtocol(SSLSocket socket) throws NoSuchMethodException;
}
