/*
 * Declares eleven fixed constants, from all through tv, and holds no other state.
 */
package unnamed;

public enum AccessibilityCategory {
   all,
   aural,
   braille,
   embossed,
   handheld,
   print,
   projection,
   screen,
   speech,
   tty,
   tv;

   private AccessibilityCategory() {
   }
}
