/*
 * Three-valued enum whose constants are also held in a private entry set built from values().
 */
package unnamed;

public enum TriState2 {
   Yes,
   No,
   NotInitialized;

    private static final EnumEntrySet ENTRIES = new EnumEntryArray(values());

    private TriState2() {
   }
}
