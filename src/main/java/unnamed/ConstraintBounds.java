/*
 * Holds a pair of bound values that setBounds fills from a start and an end, swapping which of
 * first and second receives each one when reversed is set.
 */
package unnamed;

public final class ConstraintBounds {
   public int first;
   public int second;
   public int start;
   public int end;
   public int extraFirst;
   public int extraSecond;
   public boolean reversed;
   public boolean relative;

   // Integer.MIN_VALUE marks a side that is left unchanged
   public final void setBounds(int start, int end) {
      // start and end keep the raw arguments, sentinel included. With reversed set, (10,
      // MIN_VALUE) leaves first alone and sets second to 10.
      this.start = start;
      this.end = end;
      this.relative = true;
      if (this.reversed) {
         if (end != Integer.MIN_VALUE) {
            this.first = end;
         }

         if (start != Integer.MIN_VALUE) {
            this.second = start;
         }
      } else {
         if (start != Integer.MIN_VALUE) {
            this.first = start;
         }

         if (end != Integer.MIN_VALUE) {
            this.second = end;
         }
      }
   }
}
