/*
 * Enum whose getIndex returns an explicit value equal to each constant's position, 0 to 3.
 */
package unnamed;

public enum ProtoVisibility implements IndexProvider {
   DECLARATION(0),
   FAKE_OVERRIDE(1),
   DELEGATION(2),
   SYNTHESIZED(3);

   private final int value;
   private static EnumValueMap internalValueMap = new EnumValueMapFactory(1);

   private ProtoVisibility(int value) {
      this.value = value;
   }

   @Override
   public final int getIndex() {
      return this.value;
   }
}
