/*
 * An IllegalArgumentException subtype that only passes its message on.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
   public InvalidInputException(String message) {
       super(message);
   }
}
