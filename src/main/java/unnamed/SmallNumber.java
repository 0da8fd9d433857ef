/*
 * Five-constant enum, Zero through Four, with an entries list built from values() and a companion
 * instance.
 */
package unnamed;

public enum SmallNumber {
   Zero,
   One,
   Two,
   Three,
   Four;
   private static final EnumEntries entries = new EnumEntriesImpl(values());
   public static final SmallNumberCompanion Companion = new SmallNumberCompanion();

   SmallNumber() {
   }
}
