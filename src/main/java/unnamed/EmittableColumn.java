/*
 * Column node in an emittable tree that carries a modifier and vertical and horizontal alignment
 * codes, and can copy itself with its whole subtree.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableColumn extends Column {
    public Modifier3 modifier = DefaultModifiers.EMPTY;
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumn() {
        super(0, 3);
    }

    @Override
    public final EmittableNode copy() {
        EmittableColumn emittableColumn = new EmittableColumn();
        emittableColumn.modifier = this.modifier;
        emittableColumn.verticalAlignment = this.verticalAlignment;
        emittableColumn.horizontalAlignment = this.horizontalAlignment;
        ArrayList<EmittableNode> arrayList = this.children;
        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(arrayList, 10));
        for (EmittableNode emittableNode : arrayList) {
            arrayList2.add(emittableNode.copy());
        }
        emittableColumn.children.addAll(arrayList2);
        return emittableColumn;
    }

    @Override
    public final Modifier3 getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier3 modifier3) {
        this.modifier = modifier3;
    }

    public final String toString() {
        // Alignment ints are turned into text by VerticalAlignment.describe and
        // HorizontalAlignment.describe, and childrenToString supplies the children on their own
        // lines.
        return "EmittableColumn(modifier=" + this.modifier + ", verticalAlignment=" + VerticalAlignment.describe(this.verticalAlignment)
                + ", horizontalAlignment=" + HorizontalAlignment.describe(this.horizontalAlignment)
                + ", children=[\n" + childrenToString() + "\n])";
    }
}
