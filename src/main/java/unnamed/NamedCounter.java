/*
 * Immutable pair of a name and an integer count, set once at construction.
 */
package unnamed;

public final class NamedCounter extends DerivedStateCreator {
    public final String name;
    public final int count;

    public NamedCounter(String name, int count) {
        this.name = name;
        this.count = count;
    }

}
