/*
 * Maps MediaType ordinals to switch labels: BOOK to 1, VIDEO to 2, any other constant to 0.
 */
package unnamed;

public abstract class TypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$MediaType;

   static {
      int[] ordinals = new int[MediaType.values().length];
      // Swallowing NoSuchFieldError leaves that slot 0 instead of failing class initialization
      // when a constant is absent.
      try {
         ordinals[MediaType.BOOK.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[MediaType.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$MediaType = ordinals;
   }
}
