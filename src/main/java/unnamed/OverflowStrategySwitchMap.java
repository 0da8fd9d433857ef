/*
 * Maps each OverflowStrategy ordinal to a case number, 1 for SUSPEND, 2 for DROP_LATEST and 3 for
 * DROP_OLDEST, for use by switches over that enum.
 */
package unnamed;

public abstract class OverflowStrategySwitchMap {

   public static final int[] $SwitchMap$unnamed$OverflowStrategy;

   static {
      int[] mapping = new int[OverflowStrategy.values().length];

      // A constant missing at run time raises NoSuchFieldError, which is caught so its entry stays
      // 0.
      try {
         mapping[OverflowStrategy.SUSPEND.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[OverflowStrategy.DROP_LATEST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[OverflowStrategy.DROP_OLDEST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$OverflowStrategy = mapping;
   }
}
