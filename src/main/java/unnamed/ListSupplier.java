/*
 * Supplies the stored ArrayList from a(); index is read but never changes the result.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier
extends wj5
implements w34 {
    public final int index;
    public final ArrayList list;

    public ListSupplier(int index, ArrayList arrayList) {
        super(0);
        this.index = index;
        this.list = arrayList;
    }

    @Override
    public final Object a() {
        int index = this.index;
        return this.list;
    }
}
