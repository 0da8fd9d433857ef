/*
 * Three-state check value, each constant carrying an int code from 0 to 2.
 */
package unnamed;

public enum CheckState {
   UNCHECKED(0),
   CHECKED(1),
   INDETERMINATE(2);

   public static final CheckStateCompanion Companion = new CheckStateCompanion();

   private final int code;

   CheckState(int code) {
      this.code = code;
   }
}
