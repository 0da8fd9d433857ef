/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class EditorRuntimeException extends AndroidRuntimeException {
    public EditorRuntimeException(String message) {
        super(message);
    }
}
