/*
 * Holds a layout root and a mutable binding; construction stores the root and reads
 * ComponentBinding.DEFAULT.
 */
package unnamed;

public final class ComponentHolder implements ComponentContract {
    public ComponentBinding binding;
    public final LayoutRoot root;

    public ComponentHolder(LayoutRoot componentInfo) {
        this.root = componentInfo;
        ComponentBinding.DEFAULT.getClass();
    }
}
