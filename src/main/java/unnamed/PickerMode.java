/*
 * Enum with two modes, plus $ENTRIES, a zj3 built from values().
 */
package unnamed;

public enum PickerMode {
   Selector,
   InnerCircle;

   private static final xj3 $ENTRIES = new zj3(values());
}
