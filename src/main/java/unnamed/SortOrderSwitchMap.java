/*
 * Builds a table from SortOrder ordinal to switch case number: DESC maps to 1 and every other
 * constant stays 0.
 */
package unnamed;

public abstract class SortOrderSwitchMap {
   public static final int[] $SwitchMap$unnamed$SortOrder;

   static {
      int[] mapping = new int[SortOrder.values().length];
      try {
         mapping[SortOrder.DESC.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime; leave it unmapped
      }
      $SwitchMap$unnamed$SortOrder = mapping;
   }
}
