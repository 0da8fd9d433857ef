/*
 * An IOException raised for feed loading that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class FeedLoadException extends IOException {
    public FeedLoadException(String message) {
        super(message);
    }
}
