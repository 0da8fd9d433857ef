/*
 * Lookup from CharEncoding ordinal to case number: ascii maps to 1, utf to 2, and all other
 * ordinals stay 0.
 */
package unnamed;

public abstract class EncodingSwitchMap {
   public static final int[] $SwitchMap$unnamed$CharEncoding = new int[CharEncoding.values().length];

   static {
      try {
         $SwitchMap$unnamed$CharEncoding[CharEncoding.ascii.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$CharEncoding[CharEncoding.utf.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
