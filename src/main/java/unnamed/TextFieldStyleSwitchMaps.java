/*
 * Translates enum ordinals into fixed case numbers, so switches over TextFieldType and InputPhase
 * keep working if the enums are reordered; for example, Outlined maps to 2 whatever its ordinal.
 */
package unnamed;

public abstract class TextFieldStyleSwitchMaps {
   public static final int[] $SwitchMap$unnamed$TextFieldType;
   public static final int[] $SwitchMap$unnamed$InputPhase;

   static {
      int[] typeMap = new int[TextFieldType.values().length];
      // Each entry is set separately, so a constant missing at run time leaves its slot at 0
      // instead of aborting the whole table.
      try {
         typeMap[TextFieldType.Filled.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         typeMap[TextFieldType.Outlined.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TextFieldType = typeMap;
      int[] phaseMap = new int[InputPhase.values().length];
      try {
         phaseMap[InputPhase.Focused.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         phaseMap[InputPhase.UnfocusedEmpty.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         phaseMap[InputPhase.UnfocusedNotEmpty.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$InputPhase = phaseMap;
   }
}
