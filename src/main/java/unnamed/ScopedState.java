/*
 * Pairs a fixed level with a mutable enabled flag, which starts false.
 */
package unnamed;

public final class ScopedState {
   public final int level;
   public boolean enabled;

   public ScopedState(int level) {
      this.level = level;
   }
}
