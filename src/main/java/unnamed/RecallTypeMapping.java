/*
 * Maps RecallType ordinals to switch case numbers: RECALL gives 1 and ON_THIS_DAY gives 2, and
 * every other constant stays 0.
 */
package unnamed;

public abstract class RecallTypeMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[RecallType.values().length];

      try {
         mapping[RecallType.RECALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[RecallType.ON_THIS_DAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
