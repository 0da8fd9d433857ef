/*
 * Abstract schema node whose name, nullability, two attribute sets and untyped item list all start
 * null; toString prints getTypeName.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractSchemaNode extends BaseDescriptor {
    public String name = null;

    public Boolean nullable = null;

    public NodeAttributes second = null;

    public NodeAttributes first = null;

    public ArrayList items = null;

    @Override
    public final String toString() {
        return getTypeName();
    }
}
