/*
 * Decodes one value from a ValueReader and reports the Type it produces.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ObjectConverter {
    Object decode(ValueReader valueReader);

    Type getType();
}
