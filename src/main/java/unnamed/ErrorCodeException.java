/*
 * IOException that also carries an integer code alongside its message.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeException extends IOException {
   public final int code;

   public ErrorCodeException(int code, String message) {
      super(message);
      this.code = code;
   }
}
