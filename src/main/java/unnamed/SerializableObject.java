/*
 * Serializable singleton; ReflectedProperty passes INSTANCE as its first constructor argument.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableObject implements Serializable {
    public static final SerializableObject INSTANCE = new SerializableObject();
}
