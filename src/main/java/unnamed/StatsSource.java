/*
 * Marker interface that adds no members to LazyProvider.
 */
package unnamed;

public interface StatsSource extends LazyProvider {
}
