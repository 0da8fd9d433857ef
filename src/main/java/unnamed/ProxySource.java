/*
 * Source built from a proxy configuration; all behavior is inherited from SourceBase.
 */
package unnamed;

public final class ProxySource extends SourceBase {
    public ProxySource(ProxyConfig config) {
        super(config);
    }
}
