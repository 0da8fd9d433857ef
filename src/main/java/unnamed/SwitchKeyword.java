/*
 * VectorGroup whose getName returns the literal "switch".
 */
package unnamed;

public final class SwitchKeyword extends VectorGroup {
   @Override
   public final String getName() {
      return "switch";
   }
}
