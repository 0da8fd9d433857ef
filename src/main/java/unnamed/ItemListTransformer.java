/*
 * A one-argument function over a fixed list of children that, given a DensityBase scope, calls
 * place, measure or draw on each child at offset 0,0, depending on kind. Kinds 0 and 1 both place
 * every child in list order and differ only in loop form. Kind 2 measures, and any other kind
 * draws. Each child is cast to Key, so a non-Key element throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListTransformer extends LambdaBase implements Function1 {
    public final int kind;
    public final ArrayList children;

    public ItemListTransformer(int kind, ArrayList children) {
        super(1);
        this.kind = kind;
        this.children = children;
    }

    @Override
    public final Object i(Object target) {
        UnitValue unit = UnitValue.INSTANCE;
        // index is shared by kinds 0 and 1 and starts at 0 on every call, so each call walks the
        // list from the first child.
        int index = 0;
        ArrayList children = this.children;
        switch (kind) {
            case 0: {
                DensityBase scope = (DensityBase) target;
                int len = children.size();
                for (; index < len; ++index) {
                    DensityBase.place(scope, (Key) children.get(index), 0, 0);
                }
                return unit;
            }
            case 1: {
                DensityBase scope = (DensityBase) target;
                // last is size minus 1, so an empty list gives -1 and skips the loop. With three
                // children, indices 0, 1 and 2 are placed and the loop stops after index 2.
                int last = children.size() - 1;
                if (last >= 0) {
                    for (; ; ++index) {
                        DensityBase.place(scope, (Key) children.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                    }
                }
                return unit;
            }
            case 2: {
                DensityBase scope = (DensityBase) target;
                int len = children.size();
                for (int i = 0; i < len; ++i) {
                    DensityBase.measure(scope, (Key) children.get(i), 0, 0);
                }
                return unit;
            }
            default: {
                DensityBase scope = (DensityBase) target;
                int len = children.size();
                for (int i = 0; i < len; ++i) {
                    // Draw passes null and 12 as its last two arguments for every child.
                    DensityBase.draw(scope, (Key) children.get(i), 0, 0, null, 12);
                }
                return unit;
            }
        }
    }
}
