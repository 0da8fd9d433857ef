/*
 * Wraps a Class as an mx1 whose equality and hash depend only on that class.
 */
package unnamed;

public final class k27 implements mx1 {
    public final Class a;

    /**
     * name is not stored, so two instances for the same class are equal whatever names they were
     * given.
     */
    public k27(Class a, String name) {
        this.a = a;
    }

    @Override
    public final Class d() {
        return this.a;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof k27) && a95.y(this.a, ((k27) obj).a)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.a.hashCode();
    }

    public final String toString() {
        return this.a.toString() + " (Kotlin reflection is not available)";
    }
}
