/*
 * Immutable wrapper holding a single RenderNodeData reference.
 */
package unnamed;

public final class RenderNodeHolder {
    public final RenderNodeData value;

    public RenderNodeHolder(RenderNodeData renderNodeData) {
        this.value = renderNodeData;
    }
}
