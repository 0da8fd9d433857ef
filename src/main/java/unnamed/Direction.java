/*
 * Two-constant enum In and Out, with $ENTRIES wrapping the values() array as a list built once at
 * class load.
 */
package unnamed;

public enum Direction {
   In,
   Out;

   private static final EnumEntryList $ENTRIES = new EnumEntryListImpl(values());

   Direction() {
   }
}
