/*
 * Exception subtype that passes a file, a target file and a message straight to
 * OutputOverflowException.
 */
package unnamed;

import java.io.File;

public final class TempFileOutput extends OutputOverflowException {

   public TempFileOutput(File file, File targetFile, String message) {
      super(file, targetFile, message);
   }
}
