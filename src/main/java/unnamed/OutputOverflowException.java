/*
 * An IOException whose message can be built from a file pair and a reason, from plain text, or
 * from a fixed text that wraps an IndexOutOfBoundsException as the cause.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class OutputOverflowException
extends IOException {

    public OutputOverflowException(File file, File otherFile, String reason) {
        // Yields "a -> b: reason", or "a: reason" when otherFile is null.
        super(new StringBuilder(file.toString())
                .append(otherFile != null ? " -> " + otherFile : "")
                .append(": ".concat(reason)).toString());
    }

    public OutputOverflowException(String message) {
        super(message);
    }

    public OutputOverflowException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }
}
