/*
 * A BaseDelegate subclass that adds no behaviour of its own: it offers a no-argument constructor
 * and one that passes a DelegateSource up to the superclass.
 */
package unnamed;

public final class DefaultSession extends BaseDelegate {
    public DefaultSession() {
    }

    public DefaultSession(DelegateSource source) {
        super(source);
    }
}
