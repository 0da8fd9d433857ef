/*
 * Immutable pair of a visibility flag and an index; DEFAULT is hidden at index 0.
 */
package unnamed;

public final class FlaggedIndex {
   public static final FlaggedIndex DEFAULT = new FlaggedIndex(false, 0);
   public final boolean visible;
   public final int index;

   public FlaggedIndex(boolean visible, int index) {
      this.visible = visible;
      this.index = index;
   }

}
