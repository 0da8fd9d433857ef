/*
 * Source that resolves a server name to a connection once it is ready.
 */
package unnamed;

public interface LookupSource {
    Connection resolve(String serverFqdn);

    boolean isReady();
}
