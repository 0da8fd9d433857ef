/*
 * Lets the TLS layer use Conscrypt for ALPN when the Conscrypt platform is available and the
 * socket is a Conscrypt one.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SslSocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptAlpnPlatform.available && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final AlpnPlatform selectProtocol(SSLSocket sSLSocket) {
        // The socket is not examined; a new platform object is made on each call.
        return new ConscryptAlpnPlatform();
    }
}
