/*
 * Abstract base joining the Lookup and Snapshot interfaces without adding members.
 */
package unnamed;

public abstract class CompositeBase implements Lookup, Snapshot {
}
