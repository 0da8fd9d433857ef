/*
 * Abstract Dispatcher base that also implements Closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBaseResource extends Dispatcher implements Closeable, AutoCloseable {

    static {
        // Calling getClass on Dispatcher.key makes class initialization throw NullPointerException
        // if that key is null.
        Dispatcher.key.getClass();
    }
}
