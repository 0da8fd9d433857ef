/*
 * Two-constant result enum; $ENTRIES wraps values() as an entries list.
 */
package unnamed;

public enum LoopOutcome {
   BoundReached,
   Finished;

   private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
