/*
 * Base for layout nodes with a fixed offset, length and kind. Subclasses supply layout, and the
 * static helpers build FixedLayoutNode instances at a node's end or at zero.
 */
package unnamed;

public abstract class LayoutNode2 {
    public int kind;

    // Bits 1 and 2 of defaults replace offset and length with zero.
    public LayoutNode2(int offset, int length, int defaults) {
        // Whatever the bits are, this constructor sets kind to 1. With defaults 2, offset 5 stays
        // 5 and length becomes 0.
        this((defaults & 1) != 0 ? 0 : offset, (defaults & 2) != 0 ? 0 : length, 1, (byte) 0);
    }

    public LayoutNode2(int offset, int length, int kind, byte marker) {
        this.kind = kind;
        this.offset = offset;
        this.length = length;
    }

    public final int offset;
    public final int length;

    public static FixedLayoutNode extentOf(LayoutNode2 node) {
        // The end is offset plus length, so offset 4 and length 3 give 7. A sum beyond int range
        // wraps.
        int end = node.offset + node.length;
        return new FixedLayoutNode(end, 1, 0, (byte) 0);
    }

    public static FixedLayoutNode empty() {
        return new FixedLayoutNode(0, 1, 0, (byte) 0);
    }

    public abstract void layout(LayoutContext context, LayoutInput input, LayoutOutput output, LayoutState state, LayoutSink sink);

    public Location getSemantics(LayoutContext context) {
        return null;
    }

    @Override
    public String toString() {
        // Only kind 1 prints a name derived from the runtime class through f38, and it falls back
        // to an empty string when that name is null.
        switch (kind) {
            case 1: {
                String type = f38.a.b(getClass()).b();
                return type == null ? "" : type;
            }
            default: {
                return super.toString();
            }
        }
    }
}
