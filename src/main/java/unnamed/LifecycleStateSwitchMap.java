/*
 * Maps LifecycleState ordinals to switch case numbers: RESUMED 1, STARTED 2, CREATED 3,
 * INITIALIZED 4. Any other state keeps 0.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap {
   /**
    * Allocated where the field is declared, so it holds only zeros until the static block fills
    * it.
    */
   public static final int[] $SwitchMap$unnamed$LifecycleState = new int[LifecycleState.values().length];

   static {
      // Guarded one by one, so a missing constant skips only its own slot.
      try {
         $SwitchMap$unnamed$LifecycleState[LifecycleState.RESUMED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LifecycleState[LifecycleState.STARTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LifecycleState[LifecycleState.CREATED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$unnamed$LifecycleState[LifecycleState.INITIALIZED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
