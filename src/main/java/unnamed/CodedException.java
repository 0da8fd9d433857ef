/*
 * Throwable that carries an integer code together with its message.
 */
package unnamed;

public final class CodedException extends Throwable {
   public final int code;

   public CodedException(String message, int code) {
      super(message);
      this.code = code;
   }

   // Skips capturing a stack trace.
   @Override
   public final Throwable fillInStackTrace() {
      int kind = this.code;
      synchronized(this){}

      // Both branches return the same instance, whatever the code is.
      switch(kind) {
      case 0:
         return this;
      default:
         return this;
      }
   }
}
