/*
 * A single shared ContentRenderer instance that adds no members.
 */
package unnamed;

public final class NoOpSingleton2 extends ContentRenderer {
    public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();
}
