/*
 * Captures the arguments for a list render so it can later be invoked with a Composer, forwarding
 * them to ComposeKeys.renderList.
 */
package unnamed;

import java.util.List;

public final class ListRenderer implements BinaryFunction {
    public final List items;
    public final int flags;
    public final DrawData painter;
    public final float scale;
    public final Rule style;

    public ListRenderer(List list, Rule rule, DrawData vectorPainter, float f, int i) {
        this.items = list;
        this.style = rule;
        this.painter = vectorPainter;
        this.scale = f;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the stored flags before updateChangedFlags recomputes them for
        // this call; the Integer argument is only null-checked.
        int i = ComposeKeys.updateChangedFlags(this.flags | 1);
        ComposeKeys.renderList(this.items, this.style, this.painter, this.scale, composer, i);
        return UnitValue.INSTANCE;
    }
}
