/*
 * Combines ListSource and StatsProvider and adds getState, which returns a ContentValue.
 */
package unnamed;

public interface ValueProvider3 extends ListSource, StatsProvider {
    ContentValue getState();
}
