/*
 * A single Function1 whose type tag picks which of the owner's two handlers receives a connection
 * together with the shared children list.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildUpdateAction implements Function1 {
    public final int type;
    public final ChildOwner owner;
    public final ArrayList children;

    public ChildUpdateAction(ChildOwner owner, ArrayList children, int i) {
        this.type = i;
        this.owner = owner;
        this.children = children;
    }

    @Override
    public final Object invoke(Object object) {
        ChildOwner owner = this.owner;
        ArrayList children = this.children;
        // Type 0 uses firstHandler; every other value, not just 1, falls to secondHandler.
        switch (this.type) {
            case 0:
                Connection connection = (Connection) object;
                // Null check: a null connection throws NullPointerException before any handler
                // runs.
                connection.getClass();
                owner.firstHandler.update(connection, children);
                return UnitValue.INSTANCE;

            default:
                connection = (Connection) object;
                connection.getClass();
                owner.secondHandler.update(connection, children);
                return UnitValue.INSTANCE;
        }
    }
}
