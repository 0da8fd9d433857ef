/*
 * An ArrayList built with a starting capacity, plus an isInvalid check on its size.
 */
package unnamed;

import java.util.ArrayList;

public final class IntList extends ArrayList {
    public final boolean isInvalid() {
        return size() < 0;
    }

    public IntList(int initialCapacity) {
        super(initialCapacity);
    }
}
