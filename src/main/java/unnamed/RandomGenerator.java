/*
 * Produces uniform ints in 0 to 999998 by rejection sampling on top of an abstract raw int source.
 * It also selects an implementation from the SDK level.
 */
package unnamed;

public abstract class RandomGenerator {
   public static final RandomBase impl;

   static {
      Integer sdkInt = SdkVersion.sdkInt;
      // A null or missing SDK version, or any version from 34 up, selects FallbackRandom.
      impl = sdkInt != null && sdkInt.intValue() < 34 ? new RandomProvider() : new FallbackRandom();
   }

   public RandomGenerator() {
   }

   public int nextBoundedInt() {
      int value;
      int bounded;
      // Retries values from the last incomplete block so the result stays uniform.
      do {
         value = this.nextRawInt() >>> 1;
         bounded = value % 999999;
      } while (value - bounded + 999998 < 0);

      return bounded;
   }

   public abstract int nextRawInt();

   public RandomGenerator(int i) {
   }
}
