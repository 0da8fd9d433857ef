/*
 * Supplies a long timestamp on demand through getTimestamp.
 */
package unnamed;

public interface TimeProvider {
    long getTimestamp();
}
