/*
 * ALPN adapter that picks its real platform lazily: the first call with a socket the factory
 * accepts asks the factory for a delegate. Protocol selection and configuration are then forwarded
 * to that delegate. With no delegate, configuration does nothing and the selected protocol is
 * null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazyDelegatingSocketAdapter implements AlpnPlatform {
   public AlpnPlatform delegate;
   public final SslSocketAdapter factory;

   public LazyDelegatingSocketAdapter(SslSocketAdapter factory) {
      this.factory = factory;
   }

   /**
    * Always true; whether a given socket is accepted is decided by matchesSocket.
    */
   @Override
   public boolean isSupported() {
      return true;
   }

   @Override
   public boolean matchesSocket(SSLSocket socket) {
      return this.factory.isSupported(socket);
   }

   @Override
   public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      AlpnPlatform platform = this.getDelegate(socket);
      String selected;
      if (platform != null) {
         selected = platform.getSelectedProtocol(socket);
      } else {
         selected = null;
      }

      return selected;
   }

   @Override
   public void configureProtocols(SSLSocket socket, String protocol, List protocols)
         throws IOException, NoSuchMethodException {
      AlpnPlatform platform = this.getDelegate(socket);
      if (platform != null) {
         platform.configureProtocols(socket, protocol, protocols);
      }

   }

   /**
    * Synchronized so that concurrent first calls assign the delegate only once; once set, it is
    * returned for every later socket without rechecking the factory.
    */
   public final synchronized AlpnPlatform getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
      if (this.delegate == null && this.factory.isSupported(sslSocket)) {
         this.delegate = this.factory.selectProtocol(sslSocket);
      }

      return this.delegate;
   }
}
