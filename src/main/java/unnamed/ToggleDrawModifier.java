/*
 * Draw node that hands drawing to pendingPen. The clip flag comes from enabled, fixed at
 * construction, and the visibility flag comes from visible, which can change later.
 */
package unnamed;

public final class ToggleDrawModifier extends AbstractMapperBase implements LayoutAware {
    /**
     * Mutable, so visibility can change without rebuilding the node.
     */
    public boolean visible;
    public final boolean enabled;
    /**
     * May be replaced, and each draw uses whatever function is current.
     */
    public UnaryFunction pendingPen;

    public ToggleDrawModifier(boolean visible, boolean enabled, UnaryFunction pendingPen) {
        this.visible = visible;
        this.enabled = enabled;
        this.pendingPen = pendingPen;
    }

    @Override
    public final void draw(NodeReceiver receiver) {
        this.pendingPen.invoke(receiver);
    }

    @Override
    public final boolean isClip() {
        return this.enabled;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }
}
