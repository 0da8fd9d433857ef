/*
 * Pairs a namespace with a local name as a key whose equality and hash depend on both parts, and
 * whose text form joins them with a colon.
 */
package unnamed;

public final class NameKey extends NavHelper {
    public final String namespace;
    public final String localName;

    public NameKey(String namespace, String localName) {
        super();
        namespace.getClass();
        // Calling getClass on each argument throws NullPointerException for null, so neither field
        // is ever null, which hashCode relies on.
        localName.getClass();
        this.namespace = namespace;
        this.localName = localName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameKey)) {
            return false;
        }
        NameKey nameKey = (NameKey) obj;
        if (!ComposeUtils.safeEquals(this.namespace, nameKey.namespace)) {
            return false;
        }
        if (!ComposeUtils.safeEquals(this.localName, nameKey.localName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, parts hashing to 2 and 5 give 2 * 31 + 5 = 67.
        return (this.namespace.hashCode() * 31) + this.localName.hashCode();
    }

    @Override
    public final String describe() {
        return this.namespace + ':' + this.localName;
    }
}
