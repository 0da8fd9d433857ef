package unnamed;

public abstract class AlignmentSwitchMap {
   /**
    * Sized by the enum's values, so every ordinal is in range. START, END and CENTER map to 1, 2
    * and 3, and others stay 0.
    */
   public static final int[] $SwitchMap$unnamed$Alignment = new int[Alignment.values().length];

   static {
      // each lookup is guarded in case the constant is missing at runtime
      try {
         $SwitchMap$unnamed$Alignment[Alignment.START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$Alignment[Alignment.END.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$Alignment[Alignment.CENTER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
