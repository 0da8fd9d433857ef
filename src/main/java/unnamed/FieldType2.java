/*
 * Lists field value kinds, each with a default value; ENUM and MESSAGE have none and store null.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteSequence.EMPTY),
    ENUM(null),
    MESSAGE(null);

    private final Object defaultDefault;

    private FieldType2(Serializable defaultDefault) {
        this.defaultDefault = defaultDefault;
    }
}
