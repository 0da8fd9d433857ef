/*
 * A column node for a lazy list item, with a timestamp, an alignment defaulting to CENTER_START,
 * and a modifier built in the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableLazyListItem extends Column
{
    public long timestamp;
    public Modifier3 modifier;
    public Alignment2 alignment;
    
    public EmittableLazyListItem() {
        super(0, 3);
        this.alignment = Alignment2.CENTER_START;
        this.modifier = DpFactoryKt.modifierOf(new ModifierElement(DefaultFragmentHolder.INSTANCE));
    }
    
    @Override
    public final Modifier3 getModifier() {
        return this.modifier;
    }
    
    @Override
    public final void setModifier(final Modifier3 modifier) {
        this.modifier = modifier;
    }
    
    @Override
    public final EmittableNode copy() {
        final EmittableLazyListItem item = new EmittableLazyListItem();
        item.timestamp = this.timestamp;
        item.alignment = this.alignment;
        final ArrayList children = this.children;
        final ArrayList list = new ArrayList(CollectionHelper.sizeOrDefault(children, 10));
        for (final EmittableNode node : (ArrayList<EmittableNode>) children) {
            list.add(node.copy());
        }
        item.children.addAll(list);
        return item;
    }
    
    @Override
    public final String toString() {
        return "EmittableLazyListItem(modifier=" + this.modifier + ", alignment=" + this.alignment + ", children=[\n" + this.childrenToString() + "\n])";
    }
}
