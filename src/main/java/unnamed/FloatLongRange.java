/*
 * Immutable pair of endpoints, each made of a float and a long. The constructor stores all four
 * values unchanged, start first and then end.
 */
package unnamed;

public final class FloatLongRange extends ComposeUtils2 {
   public final float startFloat;
   public final long startLong;
   public final float endFloat;
   public final long endLong;

   public FloatLongRange(float startFloat, long startLong, float endFloat, long endLong) {
      this.startFloat = startFloat;
      this.startLong = startLong;
      this.endFloat = endFloat;
      this.endLong = endLong;
   }
}
