/*
 * Single shared SizeModeBase value whose string form is SizeMode.Exact.
 */
package unnamed;

public final class ExactSizeMode implements SizeModeBase {
   public static final ExactSizeMode INSTANCE = new ExactSizeMode();

   @Override
   public final String toString() {
       return "SizeMode.Exact";
    }
}
