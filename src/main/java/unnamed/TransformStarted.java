/*
 * Singleton event marker. Every TransformStarted is equal to every other, with a fixed hash and
 * name, so equality never depends on which instance is compared.
 */
package unnamed;

public final class TransformStarted extends ComposeUtils2 {
    public static final TransformStarted INSTANCE = new TransformStarted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformStarted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1086331737;
    }

    @Override
    public final String toString() {
        return "TransformStarted";
    }
}
