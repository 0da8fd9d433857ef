/*
 * Leaf node that holds only a modifier, starting from the default modifier set, and can be copied
 * with it.
 */
package unnamed;

public final class EmittableSpacer implements EmittableNode {
    public Modifier3 modifier = DefaultModifiers.INSTANCE;

    @Override
    public final Modifier3 getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(Modifier3 modifier3) {
        this.modifier = modifier3;
    }

    @Override
    public final EmittableNode copy() {
        EmittableSpacer emittableSpacer = new EmittableSpacer();
        // The copy shares the same modifier reference; a later setModifier on either node leaves
        // the other unchanged.
        emittableSpacer.modifier = this.modifier;
        return emittableSpacer;
    }

    public final String toString() {
        return "EmittableSpacer(modifier=" + this.modifier + ")";
    }
}
