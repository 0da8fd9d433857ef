/*
 * A BaseEntry subtype that adds a mutable timestamp, which stays zero until assigned.
 */
package unnamed;

public final class TimedEntry extends BaseEntry {
    public long timestamp;
}
