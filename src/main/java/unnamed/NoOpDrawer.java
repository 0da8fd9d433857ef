/*
 * Drawer whose draw ignores the target and draws nothing.
 */
package unnamed;

public final class NoOpDrawer extends AbstractMapperBase implements LayoutAware {
    @Override
    public final void draw(DrawTarget target) {}
}
