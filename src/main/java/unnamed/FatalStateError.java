/*
 * Error subclass that carries only a message; as an Error it needs no throws declaration.
 */
package unnamed;

public final class FatalStateError extends Error {
   public FatalStateError(String message) {
      super(message);
   }
}
