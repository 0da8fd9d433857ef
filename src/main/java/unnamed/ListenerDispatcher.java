/*
 * Callback that takes an mh8 connection and hands it, together with the stored list, to the u
 * method of one of the owner's three adapters, chosen by kind.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerDispatcher implements h44 {


    public final EntityDao owner;

    public final ArrayList items;
    public final int kind;

    /**
     * The parameter names are crossed: the first argument (an EntityDao) becomes owner, and the
     * list named subfolder becomes items.
     */
    public ListenerDispatcher(final EntityDao items, final ArrayList subfolder, final int kind) {
        this.kind = kind;
        this.owner = items;
        this.items = subfolder;
    }

    @Override
    public final Object i(Object obj) {
        final nra unit = nra.a;
        final mh8 connection = (mh8) obj;

        // The mapping is not in field order: kind 0 uses secondAdapter, 1 uses firstAdapter, and
        // any other value uses thirdAdapter.
        switch(this.kind) {
            case 0 -> {
                // getClass() throws NullPointerException for a null connection before any adapter
                // is called.
                connection.getClass();
                owner.secondAdapter.u(connection, items);
            }
            case 1 -> {
                connection.getClass();
                owner.firstAdapter.u(connection, items);
            }
            default -> {
                connection.getClass();
                owner.thirdAdapter.u(connection, items);
            }
        }
        return unit;

    }
}
