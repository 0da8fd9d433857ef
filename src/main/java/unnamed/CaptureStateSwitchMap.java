/*
 * Builds a table mapping each FocusStatus ordinal to a switch case number, Captured 1 through
 * Inactive 4; a constant missing at run time leaves its slot 0.
 */
package unnamed;

public abstract class CaptureStateSwitchMap {
   public static final int[] $SwitchMap$unnamed$FocusStatus;

   static {
      int[] map = new int[FocusStatus.values().length];
      try {
         map[FocusStatus.Captured.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[FocusStatus.Active.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[FocusStatus.ActiveParent.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[FocusStatus.Inactive.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$FocusStatus = map;
   }
}
