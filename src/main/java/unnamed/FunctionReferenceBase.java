/*
 * Abstract callable-reference type that only forwards its five constructor arguments to
 * CallableReference.
 */
package unnamed;

public abstract class FunctionReferenceBase extends CallableReference implements StatsProvider {
   public FunctionReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
