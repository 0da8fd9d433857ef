package unnamed;

/**
 * Two helpers that never return normally: one throws IllegalArgumentException and the other
 * IllegalStateException, each with the given message.
 */
public abstract class Preconditions3 {
   public static final void throwIllegalArgument(String message) {
       throw new IllegalArgumentException(message);
   }

   public static final void requireValidRange(String message) {
       throw new IllegalStateException(message);
   }
}
