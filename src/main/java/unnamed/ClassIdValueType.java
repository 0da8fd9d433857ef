/*
 * Enum of three class-id value kinds whose getIndex returns the fixed numbers 0, 1 and 2 given to
 * NONE, INTERNAL_TO_CLASS_ID and DESC_TO_CLASS_ID.
 */
package unnamed;

public enum ClassIdValueType implements IndexProvider {
   NONE(0),
   INTERNAL_TO_CLASS_ID(1),
   DESC_TO_CLASS_ID(2);

   private static EnumValueMap internalValueMap = new IndexUtil(23);

   private final int value;

   ClassIdValueType(int value) {
      this.value = value;
   }

   @Override
   public final int getIndex() {
      return this.value;
   }
}
