package unnamed;

/**
 * Joins ReadableStore and SuspendBlock into one type without adding members.
 */
public interface CombinedStore extends ReadableStore, SuspendBlock {
}
